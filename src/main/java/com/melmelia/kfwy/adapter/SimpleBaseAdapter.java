/*
 * Holds a list and renders each item into a plain TextView, which is created once and reused
 * through convertView. setData and setGravity both refresh the views already shown.
 */
package com.melmelia.kfwy.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text per item (its toString()), for spinners and list popups.
 */
public class SimpleBaseAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private List<T> mData = new ArrayList<>();
    private int mGravity = Gravity.START | Gravity.CENTER_VERTICAL;

    public SimpleBaseAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> data) {
        // The caller's list is kept, not copied; null becomes an empty list, so getCount and
        // getItem never see null.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse assumes that convertView came from this adapter and is a TextView.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(mContext);
            // 12dp of padding: at density 2.0 that is 24 px on each side.
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
        }
        view.setGravity(mGravity);
        // String.valueOf prints a null item as "null".
        view.setText(String.valueOf(getItem(position)));
        return view;
    }
}
