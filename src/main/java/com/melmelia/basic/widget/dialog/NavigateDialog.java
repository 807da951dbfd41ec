/*
 * Dialog asking which navigation app to use: it inflates layout_navigate, sends taps on the Baidu
 * and AMap options to one listener that records the choice in type, and closes when cancel is
 * tapped. rootView and actionCancel are inherited fields filled here, and tapping an option does
 * not dismiss the dialog.
 */
package com.melmelia.basic.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmelia.basic.R;
import com.melmelia.kfwy.base.BaseDialog;

/**
 * Use a specific navigate application confirm
 */
public class NavigateDialog extends BaseDialog {
    private TextView optionAMap;
    private TextView optionBaidu;
    /**
     * Chosen option: 1 for Baidu, 2 for AMap, and 0 until an option is tapped.
     */
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_navigate, container, false);
        initView();
        return rootView;
    }

    private void initView() {
        optionBaidu = rootView.findViewById(R.id.optionBaidu);
        optionAMap = rootView.findViewById(R.id.optionAMap);
        actionCancel = rootView.findViewById(R.id.actionCancel);
        optionBaidu.setOnClickListener(new OnOptionClickListener());
        optionAMap.setOnClickListener(new OnOptionClickListener());
        // Each cancel tap builds a fresh OnCancelClickListener and forwards the view to it, which
        // dismisses this dialog.
        actionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OnCancelClickListener().onClick(v);
            }
        });
    }

    /**
     * Option Listener
     */
    public class OnOptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.optionBaidu) {
                type = 1;
            } else if (v.getId() == R.id.optionAMap) {
                type = 2;
            }
        }
    }

    /**
     * Cancel Button Listener
     */
    private class OnCancelClickListener implements BaseDialog.OnCancelClickListener {

        @Override
        public void onClick(View view) {
            NavigateDialog.this.dismiss();
        }
    }

}
