// Stand-in for MarqueeView (com.gongwen.marqueen): not the library's code; only the members this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each data item E into the view T that a MarqueeView flips through.
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);

    /** Makes one view per item, in order, replacing any made before. */
    public void setData(List<E> datas) {
        mViews.clear();
        if (datas == null) return;
        for (E data : datas) {
            mViews.add(generateMarqueeItemView(data));
        }
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }
}
