/*
 * In onTouchEvent, a move that reaches an edge in the pulling direction sets mPulling, which keeps
 * the gesture in pull mode until up or cancel. While pulling, the single child is translated
 * rather than scrolled.
 */
package com.melmelia.kfwy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that lets its content be pulled past the top or bottom edge by half the finger's
 * travel, and springs back when the finger lifts.
 */
public class ResilienceScrollView extends ScrollView {

    private float mLastY;
    private boolean mPulling;

    public ResilienceScrollView(Context context) {
        super(context);
    }

    public ResilienceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the first child is moved; with no child the stock ScrollView handles every event.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resetting on down makes the first move measure from the touch point, not from
                // the last gesture.
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                boolean atTop = getScrollY() == 0;
                // Child height 1200, view height 800 and scrollY 400 give 1200 >= 1200, so at
                // bottom.
                boolean atBottom = getScrollY() + getHeight() >= child.getMeasuredHeight();
                // Once pulling, reversing direction keeps translating, so the child moves back
                // toward rest instead of scrolling; a move of +40 at the top adds 20 px.
                if (mPulling || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    mPulling = true;
                    child.setTranslationY(child.getTranslationY() + dy / 2);
                    // Returning without calling super keeps ScrollView from scrolling during the
                    // pull.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // The child springs back to translation 0 over 300 ms.
                    child.animate().translationY(0).setDuration(300).start();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
