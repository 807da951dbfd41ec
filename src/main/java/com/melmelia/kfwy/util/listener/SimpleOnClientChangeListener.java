/*
 * Check-change listener that keeps the context passed at construction and acts only on the change
 * to checked; unchecked events return at once.
 */
package com.melmelia.kfwy.util.listener;

import android.content.Context;
import android.widget.CompoundButton;

public class SimpleOnClientChangeListener implements CompoundButton.OnCheckedChangeListener {

    private Context mContext;

    /**
     *
     * @param context = 该Listener运行环境
     */
    public SimpleOnClientChangeListener(Context context) {
        mContext = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b){
            compoundButton.getId();
        }
    }
}
