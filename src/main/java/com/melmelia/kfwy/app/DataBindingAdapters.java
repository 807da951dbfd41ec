/*
 * Data-binding adapters that push bound values into views: a list into a RecyclerView's existing
 * quick adapter, an avatar path or a bitmap into an ImageView, and URL lists or news items into a
 * Banner. The generated binding code calls these static methods when the bound attribute values
 * change. The methods that check for null or empty input return early, leaving the view as it was.
 */
package com.melmelia.kfwy.app;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.NewsEntity;
import com.melmelia.kfwy.widget.banner.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class DataBindingAdapters {

    @BindingAdapter({"adapter", "data"})
    public static void setData(RecyclerView view, List data) {
        // This only swaps the data of an adapter already attached to the view; it never creates
        // one.
        BaseQuickAdapter adapter = (BaseQuickAdapter) view.getAdapter();
        // A screen that stops at its login gate never sets up its list.
        if (adapter != null) {
            adapter.setNewData(data);
        }
    }

    @BindingAdapter("avatar")
    public static void setImage(ImageView image, String avatar) {
        // The avatar value is formatted into the label_emp_image string resource to build the full
        // image address that Glide loads.
        Glide.with(image).load(image.getContext().getString(R.string.label_emp_image, avatar)).into(image);
    }

    @BindingAdapter({"urls"})
    public static void setUrls(Banner banner, List<String> list) {
        // A null or empty list returns before the loader is set, so the banner is never started
        // without images.
        if (list == null || list.isEmpty()) {
            return;
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.start();
    }

    @BindingAdapter({"bitmap"})
    public static void setBitmap(ImageView image, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        image.setImageBitmap(bitmap);
    }

    @BindingAdapter("images")
    public static void setBanner(Banner banner, List<NewsEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        banner.setImageLoader(new GlideImageLoader());
        List<String> images = new ArrayList<>();
        // Images and titles are built in two passes over the same list, so index i of each list
        // belongs to the same news item.
        for (NewsEntity entity : list) {
            images.add(banner.getContext().getString(R.string.label_emp_image, entity.getCarouselImage()));
        }
        banner.setImages(images);
        List<String> titles = new ArrayList<>();
        for (NewsEntity entity : list) {
            titles.add(entity.getNewsTitle());
        }
        banner.setBannerTitles(titles);
        banner.start();
    }
}
