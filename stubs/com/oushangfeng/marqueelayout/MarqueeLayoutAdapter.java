// Stand-in for MarqueeLayout (com.oushangfeng.marqueelayout): not the library's code; only the members this app calls.
package com.oushangfeng.marqueelayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Supplies the items of a MarqueeLayout: each is inflated from getItemLayoutId() and filled by
 * initView.
 */
public abstract class MarqueeLayoutAdapter<T> {

    private final List<T> mDatas;
    private OnItemClickListener mListener;
    private int[] mClickIds = new int[0];

    public MarqueeLayoutAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public abstract void initView(View view, int position, T item);

    public abstract int getItemLayoutId();

    /**
     * Taps on the views with these ids (or on the whole item when no id is given) reach the
     * listener with the item's position.
     */
    public void setItemClickListener(OnItemClickListener listener, int... ids) {
        mListener = listener;
        mClickIds = ids == null ? new int[0] : ids;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Inflates and fills the item at position. */
    View getView(ViewGroup parent, final int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        initView(view, position, mDatas.get(position));
        if (mListener != null) {
            if (mClickIds.length == 0) {
                view.setOnClickListener(v -> mListener.onClick(v, position));
            } else {
                for (int id : mClickIds) {
                    View child = view.findViewById(id);
                    if (child != null) child.setOnClickListener(v -> mListener.onClick(v, position));
                }
            }
        }
        return view;
    }
}
