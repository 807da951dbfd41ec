/*
 * A ScrollView that leaves a drag to its children when the finger has moved more sideways than up
 * or down since touch-down, and otherwise intercepts as a normal ScrollView would.
 */
package com.melmelia.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Rear ScrollView
 */
public class RearScrollView extends ScrollView {

    /**
     * Touch-down point, recorded on ACTION_DOWN and used as the origin for each later ACTION_MOVE.
     */
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    public RearScrollView(Context context) {
        super(context);
    }

    public RearScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RearScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (100, 200) then move to (130, 210) gives deltaX 30 and deltaY
                // 10, so false is returned; equal deltas fall through to super.
                final float deltaX = Math.abs(x - mDownPosX);
                final float deltaY = Math.abs(y - mDownPosY);
                // horizontal move is left to the children
                if (deltaX > deltaY) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
