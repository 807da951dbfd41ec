package com.melmelia.kfwy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that takes the height of all its rows, so it can sit inside a scrolling page.
 */
public class SuitGridView extends GridView {

    public SuitGridView(Context context) {
        super(context);
    }

    public SuitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuitGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
