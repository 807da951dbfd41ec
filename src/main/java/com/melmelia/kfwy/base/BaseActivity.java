package com.melmelia.kfwy.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.widget.dialog.LoadingDialog;

/**
 * Base of the app's screens. Setting the content view runs init(): initTitle, initView, initData
 * and initListener in that order, so subclasses set what those need before setContentView or
 * before calling super.init(). A subclass that returns a layout from getLayoutResID() gets it set
 * in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Toolbar mToolbar;
    protected TextView toolbarTitle;
    protected FragmentTransaction mTransaction;
    /**
     * Time of the last back press, for "press back twice to exit".
     */
    protected long backTime;
    /**
     * Paged lists: whether the page asked for refreshes the list, and where the next page starts.
     */
    protected boolean isRefresh;
    protected int start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityCollector.addActivity(this);
        if (getLayoutResID() != 0) {
            setContentView(getLayoutResID());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        init();
    }

    /**
     * 0: the subclass sets its content view itself.
     */
    protected int getLayoutResID() {
        return 0;
    }

    public BaseActivity getInstance() {
        return this;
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
     * Shows the title in the layout's toolbar (R.id.mToolbar, title view R.id.toolbarTitle) and
     * makes its navigation icon go back.
     */
    protected void initTitle(String title) {
        mToolbar = findViewById(R.id.mToolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
        if (mToolbar != null) {
            mToolbar.setTitle(toolbarTitle == null ? title : "");
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected <T extends View> T bind(int id) {
        return findViewById(id);
    }

    public void setStatusBarColor(@ColorRes int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        // Dark status bar icons (API 23 and up) on light colours only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityUtils.isLightColor(colorRes)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * A message with one OK button; a null listener just closes the dialog.
     */
    public void showMessage(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setCancelable(false)
                .show();
    }

    public void showLoading() {
        LoadingDialog dialog = LoadingDialog.getInstance();
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public void hideLoading() {
        LoadingDialog dialog = LoadingDialog.getInstance();
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Screens that pass themselves as a click listener handle their views here.
     */
    @Override
    public void onClick(View v) {
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Opens the dialer with the number filled in; nothing is called without the person.
     */
    public void dial(String phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
