// Stand-in for MarqueeLayout (com.oushangfeng.marqueelayout): not the library's code; only the members this app calls.
package com.oushangfeng.marqueelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Shows one item of its adapter at a time; after start() the next item scrolls up into place
 * every SWITCH_TIME ms while the layout is attached, wrapping after the last one.
 */
public class MarqueeLayout extends FrameLayout {

    private static final int SWITCH_TIME = 3000;
    private static final int SCROLL_TIME = 500;

    private MarqueeLayoutAdapter<?> mAdapter;
    private int mPosition;
    private boolean mStarted;

    private final Runnable mSwitch = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getItemCount() > 1) {
                show((mPosition + 1) % mAdapter.getItemCount(), true);
                postDelayed(this, SWITCH_TIME);
            }
        }
    };

    public MarqueeLayout(Context context) {
        this(context, null);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the adapter's first item. */
    public void setAdapter(MarqueeLayoutAdapter<?> adapter) {
        removeCallbacks(mSwitch);
        mAdapter = adapter;
        removeAllViews();
        if (adapter != null && adapter.getItemCount() > 0) {
            show(0, false);
        }
    }

    public MarqueeLayoutAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void start() {
        mStarted = true;
        removeCallbacks(mSwitch);
        postDelayed(mSwitch, SWITCH_TIME);
    }

    private void show(int position, boolean animate) {
        mPosition = position;
        removeAllViews();
        View view = mAdapter.getView(this, position);
        addView(view);
        if (animate) {
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(SCROLL_TIME);
            view.startAnimation(in);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSwitch);
        super.onDetachedFromWindow();
    }
}
