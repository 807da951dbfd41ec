/*
 * Base for agent screens. It switches status bar light mode before base init and again on destroy,
 * sets a white status bar after init, and offers a title style with a primary-color toolbar and
 * white icons.
 */
package com.melmelia.kfwy.base;

import androidx.core.content.ContextCompat;

import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.basic.util.StatusBarUtils;
import com.melmelia.kfwy.R;

public abstract class BaseAgentActivity extends BaseActivity {
    @Override
    protected void init() {
        // The two-argument light-mode setter is given the value returned by the one-argument call;
        // the same pairing is repeated in onDestroy.
        StatusBarUtils.StatusBarLightMode(getInstance(), StatusBarUtils.StatusBarLightMode(getInstance()));
        super.init();
        setStatusBarColor(android.R.color.white);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtils.StatusBarLightMode(getInstance(), StatusBarUtils.StatusBarLightMode(getInstance()));
    }

    /**
     * Needs mToolbar and toolbarTitle from BaseActivity to be bound first. It colors the status
     * bar and toolbar with the primary color and makes the back arrow and title white.
     */
    protected void setThemeStyleTitle() {
        setStatusBarColor(R.color.colorPrimary);
        int color = ContextCompat.getColor(getInstance(), android.R.color.white);
        mToolbar.setBackgroundResource(R.color.colorPrimary);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbarTitle.setTextColor(color);
    }
}
