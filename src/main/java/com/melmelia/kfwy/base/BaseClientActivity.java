/*
 * Base for client screens with the same status bar handling as the agent base: light mode set
 * before base init and again on destroy, then a white status bar.
 */
package com.melmelia.kfwy.base;

import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.basic.util.StatusBarUtils;

public abstract class BaseClientActivity extends BaseActivity {
    @Override
    protected void init() {
        StatusBarUtils.StatusBarLightMode(getInstance(), StatusBarUtils.StatusBarLightMode(getInstance()));
        super.init();
        setStatusBarColor(android.R.color.white);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtils.StatusBarLightMode(getInstance(), StatusBarUtils.StatusBarLightMode(getInstance()));
    }
}
