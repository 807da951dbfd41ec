package com.melmelia.kfwy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.entity.AccountEntity;

/**
 * Base of the app's fragments. A subclass that returns a layout from getLayoutId() gets it
 * inflated into root and init() run once the view exists; one that inflates root itself in
 * onCreateView calls init() when it is ready. init() runs initTitle, initView, initData and
 * initListener in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    protected View root;
    protected Toolbar toolbar;
    protected TextView toolbarTitle;
    protected AccountEntity mAccount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root == null && getLayoutId() != 0) {
            root = inflater.inflate(getLayoutId(), container, false);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getLayoutId() != 0) {
            init();
        }
    }

    /**
     * 0: the subclass inflates its view in onCreateView.
     */
    protected int getLayoutId() {
        return 0;
    }

    public BaseActivity getInstance() {
        return (BaseActivity) getActivity();
    }

    protected void init() {
        initTitle();
        initView();
        initData();
        initListener();
    }

    protected void initTitle() {
    }

    /**
     * Shows the title in the layout's toolbar (R.id.toolbar, title view R.id.toolbarTitle).
     */
    protected void initTitle(String title) {
        toolbar = bind(R.id.toolbar);
        toolbarTitle = bind(R.id.toolbarTitle);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * Sets up a web view in the layout; BaseWebFragment does the work.
     */
    protected void initWeb() {
    }

    protected <T extends View> T bind(int id) {
        return root.findViewById(id);
    }
}
