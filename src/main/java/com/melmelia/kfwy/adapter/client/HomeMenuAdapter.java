/*
 * Reuses SimpleBaseAdapter's list handling but replaces its TextView rows with item_home_menu,
 * showing each Constants item's icon and name.
 */
package com.melmelia.kfwy.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.adapter.SimpleBaseAdapter;
import com.melmelia.kfwy.data.Constants;

/**
 * Home menu grid: each item's icon above its name (Constants.getHomeMenu()).
 */
public class HomeMenuAdapter extends SimpleBaseAdapter<Constants> {

    /**
     * Its own copy of the context, since the parent's is private.
     */
    private final Context mContext;

    public HomeMenuAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflating against parent without attaching it gives the row the grid's layout
            // params.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_menu, parent, false);
        }
        // The views are looked up again on every bind, reused rows included.
        Constants item = getItem(position);
        ((ImageView) view.findViewById(R.id.menuImage)).setImageResource(item.getIcon());
        ((TextView) view.findViewById(R.id.menuTitle)).setText(item.getName());
        return view;
    }
}
