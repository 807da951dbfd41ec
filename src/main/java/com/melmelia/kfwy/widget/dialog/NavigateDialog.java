/*
 * Dialog offering two navigation options plus cancel. onCreateView inflates layout_navigate and
 * then initView wires the listeners, so rootView and the option views exist only after that call.
 * An option click records the choice in type, and cancel dismisses the dialog.
 */
package com.melmelia.kfwy.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.BaseDialog;

public class NavigateDialog extends BaseDialog {

    private TextView optionBaidu;
    private TextView optionAMap;

    /**
     * type is 1 after an optionBaidu click and 2 after an optionAMap click. It stays 0 until
     * either is pressed.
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
        actionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to a new OnCancelClickListener, which dismisses the dialog.
                new OnCancelClickListener().onClick(view);
            }
        });
    }

    private class OnCancelClickListener implements BaseDialog.OnCancelClickListener {

        @Override
        public void onClick(View view) {
            dismiss();
        }
    }

    public class OnOptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Each option gets its own listener instance, but both branch on the clicked view's
            // id. A click from any other id leaves type unchanged.
            if (v.getId() == R.id.optionBaidu) {
                type = 1;
            } else if (v.getId() == R.id.optionAMap) {
                type = 2;
            }

        }
    }
}
