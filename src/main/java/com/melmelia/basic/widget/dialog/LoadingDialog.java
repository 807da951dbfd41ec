/*
 * Loading dialog with no title and a transparent background that inflates layout_loading and
 * cannot be dismissed by touching outside it. Callers share one static instance from getInstance,
 * and onDestroy clears that reference only when the destroyed dialog is the one still held, so a
 * newer instance is not dropped by an older one going away.
 */
package com.melmelia.basic.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melmelia.basic.R;

/**
 * loading dialog
 */
public class LoadingDialog extends DialogFragment {
    /**
     * A shared instance, created on the first getInstance call and reused until it is destroyed.
     */
    protected static LoadingDialog mInstance;
    protected View rootView;

    public static LoadingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new LoadingDialog();
        }
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        getDialog().getWindow().setBackgroundDrawable(d);
        getDialog().setCanceledOnTouchOutside(false);
        rootView = inflater.inflate(R.layout.layout_loading, container,
                false);
        init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view reference lets the inflated hierarchy be released while the fragment
        // object itself may live on as the shared instance.
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance == this) {
            mInstance = null;
        }
    }

    private void init() {
        initView();
    }

    private void initView() {
    }
}
