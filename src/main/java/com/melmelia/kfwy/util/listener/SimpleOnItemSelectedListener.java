package com.melmelia.kfwy.util.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Does nothing on selection events; override the ones needed.
 */
public class SimpleOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
