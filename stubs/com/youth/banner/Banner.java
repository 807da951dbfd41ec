// Stand-in for Banner 1.x (com.youth.banner): not the library's code; only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel: one page per image, each drawn by the ImageLoader, with the page's title (when
 * titles are set) and "n/total" along the bottom. While attached it turns to the next page every
 * DELAY_TIME ms.
 */
public class Banner extends FrameLayout {

    private static final int DELAY_TIME = 3000;

    private final List<Object> mImages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<ImageView> mPages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private TextView mTitleView;
    private TextView mIndicatorView;
    private int mCurrent;
    private boolean mStarted;

    /**
     * Pages turn only on this timer, going from the last page back to the first; there is no
     * swiping by hand here, unlike the library's Banner, which pages through a ViewPager.
     */
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                showPage((mCurrent + 1) % mPages.size());
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) mImages.addAll(imageUrls);
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) mTitles.addAll(titles);
        return this;
    }

    /** Builds the pages from the images set so far and starts turning them. */
    public Banner start() {
        removeCallbacks(mNextPage);
        removeAllViews();
        mPages.clear();
        Context context = getContext();
        for (Object image : mImages) {
            ImageView page = mImageLoader != null ? mImageLoader.createImageView(context) : new ImageView(context);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mImageLoader != null) mImageLoader.displayImage(context, image, page);
            mPages.add(page);
        }
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setBackgroundColor(0x66000000);
        mTitleView.setPadding(pad, pad / 2, pad * 5, pad / 2);
        mTitleView.setSingleLine(true);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mIndicatorView = new TextView(context);
        mIndicatorView.setTextColor(Color.WHITE);
        mIndicatorView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(mIndicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        mStarted = true;
        showPage(0);
        if (isAttachedToWindow()) postDelayed(mNextPage, DELAY_TIME);
        return this;
    }

    private void showPage(int index) {
        mCurrent = index;
        for (int i = 0; i < mPages.size(); i++) {
            mPages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        boolean hasTitle = index < mTitles.size();
        mTitleView.setText(hasTitle ? mTitles.get(index) : "");
        mTitleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        // The position is shown as text such as "2/5", whereas the library's default indicator
        // style draws circles.
        mIndicatorView.setText(mPages.isEmpty() ? "" : (index + 1) + "/" + mPages.size());
        mIndicatorView.setVisibility(mPages.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            removeCallbacks(mNextPage);
            postDelayed(mNextPage, DELAY_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }
}
