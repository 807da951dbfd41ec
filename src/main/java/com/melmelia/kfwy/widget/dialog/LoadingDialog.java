/*
 * Loading dialog shared across the app. getInstance caches one fragment, and onCreateView gives it
 * an untitled, transparent window that ignores outside touches. onDestroy clears the cache so the
 * next call builds a new dialog.
 */
package com.melmelia.kfwy.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melmelia.kfwy.R;

public class LoadingDialog extends DialogFragment {

    protected static LoadingDialog mInstance;

    protected View rootView;

    /**
     * One shared instance for the whole app; every call returns the same dialog object until it is destroyed.
     */
    public static LoadingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new LoadingDialog();
        }
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title request must come before the view is set as the dialog's content, which
        // happens after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去标题栏
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        getDialog().getWindow().setBackgroundDrawable(colorDrawable);//背景
        getDialog().setCanceledOnTouchOutside(false);//点击窗口外无响应

        rootView = inflater.inflate(R.layout.layout_loading, container, false);

        init();

        return rootView;
    }

    private void init() {
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;
        // Clearing the cache only when it still points at this dialog keeps a newer cached
        // instance alive.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    private void initView() {

    }
}
