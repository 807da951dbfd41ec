/*
 * Full-screen photo browser. It reads a list of image entities and a start position from the
 * launching intent, then shows each image as a zoomable page in a ViewPager. Each page loads its
 * bitmap asynchronously with Glide, and a tap on a page closes the screen. A long press takes the
 * bitmap from the pressed view into the shared bitmap field. It then asks for confirmation and
 * writes a timestamped PNG under the cache path, which the media scanner is asked to index.
 */
package com.melmelia.kfwy.app.account.image;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.agent.BaseImageEntity;
import com.melmelia.kfwy.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class ImagesBrowseActivity extends BaseActivity {
    private ViewPager viewPager;

    private ArrayList<BaseImageEntity> images;

    /**
     * Every finished page load writes this field, and so does a long press. saveImage reads it, so
     * the long-press handler refreshes it first.
     */
    private Bitmap bitmap = null;
    private int image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_browse);
    }

    @Override
    protected void initView() {
        viewPager = bind(R.id.browse_viewpager);
    }

    @Override
    protected void initData() {
        // A BitmapDrawable with no bitmap draws nothing, so no theme background shows behind the
        // pages.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // A missing "image_browse" extra leaves images null; getCount and the page-limit call both
        // treat that as zero pages.
        images = getIntent().getParcelableArrayListExtra("image_browse");
        image = getIntent().getIntExtra("image_position", 0);
        //Page spacing
        viewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        //Adapter initialization
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return images == null ? 0 : images.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView view = new PhotoView(ImagesBrowseActivity.this);
                view.enable();
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // The address is filled into the image_url string resource from a fixed base path,
                // the entity's file code and 1.0.
                String url = getString(R.string.image_url, "http://m.app.example/mobile/rs/", images.get(position).getFileCode(), 1.0);
                // With a plain Bitmap target and no placeholder, the page stays blank until
                // onResourceReady runs.
                Glide.with(ImagesBrowseActivity.this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Pages load in any order, so after several loads this field holds
                        // whichever page finished last, not necessarily the visible one.
                        bitmap = resource;
                        view.setImageBitmap(bitmap);
                    }
                });

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                view.setOnLongClickListener(new longClick2Save());
                container.addView(view);
                return view;
            }
        };
        viewPager.setAdapter(adapter);
        //Keep every page in memory
        viewPager.setOffscreenPageLimit(images == null ? 0 : images.size());
        viewPager.setCurrentItem(image);
    }

    /**
     * Save pictures to the directory
     */
    private void saveImage() {
        // The file is written only when the positive button is chosen; the neutral button just
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("保存图片到本地？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The name is the current time down to the second, so two saves within the same
                // second reuse one name and the second save replaces the first file.
                String dateForm = DateFormat.format("yyyyMMddHHmmss", new Date()).toString();
                String fileName = dateForm + ".PNG";
                File file = new File(Constants.LOGO_CACHE_PATH + fileName);
                // An existing file of that name is deleted. Otherwise the parent directory is
                // created if it is absent, so FileOutputStream can open the path.
                if (file.exists()) {
                    file.delete();
                } else {
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                }
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    // The scan broadcast makes the new file visible to gallery apps. A failed
                    // write skips it and shows the failure toast instead.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);
                    ToastUtils.show("图片已保存到" + Constants.LOGO_CACHE_PATH);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.show("图片保存失败");
                }
            }
        });
        builder.setNeutralButton("取消", null);
        builder.show();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Long-press listener attached to every page. It always returns true, which consumes the
     * press, so no click (and no finish) follows.
     */
    class longClick2Save implements View.OnLongClickListener {
        public longClick2Save() {
        }

        @Override
        public boolean onLongClick(View v) {
            // A page whose photo has not loaded (or failed) holds no bitmap: the press is ignored.
            if (!(((ImageView) v).getDrawable() instanceof BitmapDrawable)) {
                return true;
            }
            // Taking the bitmap from the pressed view means the saved image is the page under the
            // finger, even if another page finished loading later.
            bitmap = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
            saveImage();
            return true;
        }
    }
}
