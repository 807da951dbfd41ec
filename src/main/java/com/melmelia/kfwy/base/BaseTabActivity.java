/*
 * Switches the app between its client, owner, agent and part-time modes, checks once for app
 * updates, and exits on a double back press. Each start method opens its target screen, then saves
 * the chosen mode under the same preference key that OwnerPersonalFragment.updateRole reads. It
 * then finishes every listed tab activity except the one just opened. Owner and part-time modes
 * open LoginActivity instead when no one is signed in.
 */
package com.melmelia.kfwy.base;

import android.content.Intent;
import android.text.TextUtils;

import com.melmelia.kfwy.base.ActivityCollector;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.basic.util.StatusBarUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.app.client.tab.ClientTabActivity;
import com.melmelia.kfwy.app.owner.tab.OwnerTabActivity;
import com.melmelia.kfwy.app.owner.tab.PartTabActivity;
import com.melmelia.kfwy.data.request.UpdateResponse;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.UpdateAppHttpUtil;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.util.Calendar;

public abstract class BaseTabActivity extends BaseShareActivity {

    /**
     * The tab activities closed on a mode switch. LoginActivity is not in the list, so whenever it
     * is the target, all three are finished.
     */
    private final Class[] activities = {ClientTabActivity.class, OwnerTabActivity.class, PartTabActivity.class};

    public void startClient() {
        Intent intent = new Intent(getInstance(), ClientTabActivity.class);
        startActivity(intent);
        // Client mode opens its tab directly, with no login check.
        SharedPreferencesUtils.save("name_start_type", "key_start_type", "value_start_type_client");
        for (Class clazz : activities) {
            if (!clazz.equals(ClientTabActivity.class)) {
                ActivityCollector.finishByClass(clazz);
            }
        }
    }

    public void startAgent() {
        // Agent mode always opens login, so the loop below finishes all three tab activities.
        Class clazz = LoginActivity.class;
        Intent intent = new Intent(getInstance(), clazz);
        startActivity(intent);
        SharedPreferencesUtils.save("name_start_type", "key_start_type", "value_start_type_agent");
        for (Class temp : activities) {
            if (!temp.equals(clazz)) {
                ActivityCollector.finishByClass(temp);
            }
        }
    }

    public void startOwner() {
        // Example: when signed out, the target is LoginActivity and every listed tab activity is
        // finished; when signed in, OwnerTabActivity stays open and the other two close.
        Class clazz = AppContext.isLogin() ? OwnerTabActivity.class : LoginActivity.class;
        Intent intent = new Intent(getInstance(), clazz);
        startActivity(intent);
        SharedPreferencesUtils.save("name_start_type", "key_start_type", "value_start_type_owner");
        for (Class temp : activities) {
            if (!temp.equals(clazz)) {
                ActivityCollector.finishByClass(temp);
            }
        }
    }

    public void startPartTime() {
        Class clazz = AppContext.isLogin() ? PartTabActivity.class : LoginActivity.class;
        Intent intent = new Intent(getInstance(), clazz);
        startActivity(intent);
        SharedPreferencesUtils.save("name_start_type", "key_start_type", "value_start_type_part_time");
        for (Class temp : activities) {
            if (!temp.equals(clazz)) {
                ActivityCollector.finishByClass(temp);
            }
        }
    }

    @Override
    protected void init() {
        StatusBarUtils.StatusBarLightMode(getInstance(), StatusBarUtils.StatusBarLightMode(getInstance()));
        super.init();
        setStatusBarColor(android.R.color.white);
    }

    //check update
    public void checkUpdate() {
        if (AppContext.isNeedUpdate) {
            // The flag is cleared before the request, so later calls skip the check until
            // something sets it true again, even if this check fails.
            AppContext.isNeedUpdate = false;
            new UpdateAppManager
                    .Builder()
                    .setActivity(this)
                    .setHttpManager(new UpdateAppHttpUtil())
                    .setPost(true)
                    .setUpdateUrl("https://m.app.example/mobile/rs/appService/checkUpdate")
                    .hideDialogOnDownloading(false)
                    .build()
                    .checkNewApp(new UpdateCallback() {
                        @Override
                        protected UpdateAppBean parseJson(String json) {
                            // Maps the server's update response onto the update library's bean:
                            // the yes/no flag, download link, change log, new version and whether
                            // the update is forced.
                            UpdateResponse result = JsonUtils.deserialize(json, UpdateResponse.class);
                            UpdateAppBean updateApp = new UpdateAppBean();
                            updateApp.setUpdate(result.isNeedUpdate ? "Yes" : "No");
                            updateApp.setApkFileUrl(result.url);
                            updateApp.setUpdateLog(result.description);
                            updateApp.setNewVersion(result.version);
                            updateApp.setConstraint(isForceUpdate(result.version));
                            return updateApp;
                        }
                    });
        }
    }

    private boolean isForceUpdate(String version) {
        boolean isForce = false;
        if (!TextUtils.isEmpty(version)) {
            String curVersion = ActivityUtils.getVersionName(AppContext.getInstance());
            // Forced when the first characters differ. For example, server "2.1.0" gives "2",
            // which current "1.5.3" does not start with, so the update is forced; server "1.9"
            // against "1.5.3" is not. An empty or null version never forces.
            isForce = !curVersion.startsWith(version.substring(0, 1));
        }
        return isForce;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtils.StatusBarLightMode(getInstance(), StatusBarUtils.StatusBarLightMode(getInstance()));
    }

    @Override
    public void onBackPressed() {
        long now = Calendar.getInstance().getTimeInMillis();
        // A second back press within 2000 ms of the stored backTime finishes all activities.
        // Otherwise a toast prompts the user, and this press's time becomes the new backTime.
        if (now - backTime < 2000L) {
            ActivityCollector.finishAll();
            return;
        }
        ToastUtils.show(getString(R.string.double_click_exit));
        backTime = now;
    }
}
