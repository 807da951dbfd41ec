/*
 * SwipeRefreshLayout subclass that adds no behaviour and offers only the one-argument constructor.
 */
package com.melmelia.kfwy.widget;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SimpleRefreshLayout extends SwipeRefreshLayout {

    public SimpleRefreshLayout(Context context) {
        super(context);
    }

}
