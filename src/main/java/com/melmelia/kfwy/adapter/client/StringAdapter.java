/*
 * Builds on SimpleBaseAdapter's TextView rows, then swaps the text for a name when the item is a
 * Constants or an AreaEntity.
 */
package com.melmelia.kfwy.adapter.client;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmelia.kfwy.adapter.SimpleBaseAdapter;
import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.data.entity.client.AreaEntity;

/**
 * Spinner rows for Constants and AreaEntity lists: each row shows the item's name.
 */
@SuppressWarnings("rawtypes")
public class StringAdapter extends SimpleBaseAdapter {

    public StringAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent creates or reuses the TextView and sets the item's toString text first.
        TextView view = (TextView) super.getView(position, convertView, parent);
        Object item = getItem(position);
        // Items of any other type keep that toString text.
        if (item instanceof Constants) {
            view.setText(((Constants) item).getName());
        } else if (item instanceof AreaEntity) {
            view.setText(((AreaEntity) item).name);
        }
        return view;
    }
}
