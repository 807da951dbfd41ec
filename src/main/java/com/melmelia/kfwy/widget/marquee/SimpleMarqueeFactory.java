/*
 * Turns each String marquee item into a TextView inflated from the marquee layout.
 */
package com.melmelia.kfwy.widget.marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.gongwen.marqueen.MarqueeFactory;

public class SimpleMarqueeFactory extends MarqueeFactory<TextView, String> {

    public SimpleMarqueeFactory(Context mContext) {
        super(mContext);
    }

    @Override

    public TextView generateMarqueeItemView(String data) {
        // With no parent, the layout root's layout_ attributes are ignored; the root must be a
        // TextView.
        TextView mView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_marquee, null);
        mView.setText(data);
        return mView;
    }
}
