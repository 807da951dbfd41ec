package com.melmelia.kfwy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar whose title sits in the middle of the bar instead of after the navigation icon.
 */
public class CenterToolbar extends Toolbar {

    private TextView mTitleView;

    public CenterToolbar(Context context) {
        super(context);
    }

    public CenterToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Toolbar's constructor already calls the setters below for a title or colour given in XML,
     * before this class's fields are set, so the title view is made on first use.
     */
    private TextView titleView() {
        if (mTitleView == null) {
            mTitleView = new TextView(getContext());
            mTitleView.setSingleLine();
            mTitleView.setTextSize(18);
            mTitleView.setTextColor(0xFF212121);
            addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return mTitleView;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView().setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return mTitleView == null ? null : mTitleView.getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        titleView().setTextColor(color);
    }
}
