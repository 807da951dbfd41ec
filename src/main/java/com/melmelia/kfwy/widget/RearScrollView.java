/*
 * Vertical ScrollView that lets horizontal drags pass to its children. It records where a touch
 * went down and, on each move, declines to intercept when the sideways distance exceeds the
 * vertical one.
 */
package com.melmelia.kfwy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class RearScrollView extends ScrollView {
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    public RearScrollView(Context context) {
        super(context);
    }

    public RearScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RearScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时不拦截，交给子 View 处理
                if(Math.abs(x - mDownPosX) > Math.abs(y - mDownPosY)){
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
