/*
 * Builds a popup from a given view or an inflated layout, lets an optional callback wire the
 * content's children once at creation, and dims the host activity's window while the popup shows.
 * The Builder collects size, dim level, outside-touch setting and callback; create copies the
 * level into the window, the two show overrides apply it after showing, and dismiss sets the alpha
 * back to 1.
 */
package com.melmelia.kfwy.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow made through its Builder. While it shows, the activity behind is dimmed to the
 * background level, and restored when it is dismissed.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Gets the popup's content view to wire its children; layoutResId is 0 for a view given as is.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Context mContext;
    private float mLevel = 1.0f;

    private CommonPopupWindow(Context context, View view, int width, int height) {
        // Created focusable; create then sets focusability to match the outside-touch setting.
        super(view, width, height, true);
        mContext = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setBackgroundLevel(float level) {
        // Only an Activity context has a window to dim; any other context leaves the background
        // untouched.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = level;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundLevel(mLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setBackgroundLevel(mLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Always back to full alpha, whatever level was applied on show.
        setBackgroundLevel(1.0f);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private int mLayoutResId;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float mLevel = 1.0f;
        private boolean mOutsideTouchable = true;
        private ViewInterface mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            // The two setView calls replace each other, so the last one wins; a given view reports
            // layout id 0 to the callback.
            mLayoutResId = 0;
            return this;
        }

        public Builder setView(int layoutResId) {
            mView = null;
            mLayoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * Alpha of the activity behind while the popup shows: 1 keeps it, 0.5 half dims it.
         */
        public Builder setBackGroundLevel(float level) {
            mLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            mListener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // A given view is used as is; otherwise the layout is inflated with no parent, so the
            // popup's size comes from the builder's width and height, both wrap content by
            // default.
            View view = mView != null ? mView : LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(mContext, view, mWidth, mHeight);
            window.mLevel = mLevel;
            window.setOutsideTouchable(mOutsideTouchable);
            // Without outside touches the popup only closes from its own buttons.
            window.setFocusable(mOutsideTouchable);
            if (mListener != null) {
                // Called once, here, before the window is shown, with the layout id or 0.
                mListener.getChildView(view, mLayoutResId);
            }
            return window;
        }
    }
}
