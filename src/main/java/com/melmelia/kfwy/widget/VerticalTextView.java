package com.melmelia.kfwy.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that scrolls upwards through a list: each text stays for the still time, then
 * the next slides in over the animation time, and after the last comes the first again.
 */
public class VerticalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private float mTextSize = 14;
    private int mPadding = 5;
    private int mTextColor = Color.BLACK;
    private long mStillTime = 3000L;

    /**
     * Kept as given, so texts added to the list later are shown too.
     */
    private List<String> mTextList = new ArrayList<>();
    private int mCurrent = -1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mTextList.isEmpty()) {
                mCurrent = (mCurrent + 1) % mTextList.size();
                setText(mTextList.get(mCurrent));
            }
            mHandler.postDelayed(this, mStillTime);
        }
    };

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setAnimTime(300L);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        style(t);
        return t;
    }

    private void style(TextView t) {
        t.setTextSize(mTextSize);
        t.setTextColor(mTextColor);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
    }

    /**
     * Text size in sp, padding in px and text colour of both lines.
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    public void setAnimTime(long animDuration) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Starts again from the first text.
     */
    public void setTextList(ArrayList<String> titles) {
        mTextList = titles;
        mCurrent = -1;
    }

    public void startAutoScroll() {
        mHandler.removeCallbacks(mNext);
        mHandler.post(mNext);
    }

    public void stopAutoScroll() {
        mHandler.removeCallbacks(mNext);
    }
}
