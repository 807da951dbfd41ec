/*
 * Settings screen that shows the app version and cache size and lets the user change password,
 * check for updates, clear the cache, open the about page or log out. A SettingsPresenter created
 * in init sends the logout request and reports back through onLogout, which clears local data and
 * returns to the login screen. Update checks go straight to UpdateAppManager, using a JSON parser
 * defined here. The cache and version labels are refreshed by updateData on every resume and after
 * a successful clear.
 */
package com.melmelia.kfwy.app.account.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.account.about.AboutUsActivity;
import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.app.account.recover.RecoverActivity;
import com.melmelia.kfwy.base.ActivityCollector;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.request.UpdateResponse;
import com.melmelia.kfwy.data.request.account.LogoutRequest;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.CacheUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.util.UpdateAppHttpUtil;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

public class SettingsActivity extends BaseActivity implements SettingsContract.View {

    private SettingsContract.Presenter mPresenter;

    private TextView cacheSize;
    private TextView versionName;

    @Override
    protected void init() {
        // The presenter's constructor calls setPresenter on this view, so mPresenter is also
        // assigned there; it is created before super.init() so it exists before the base setup
        // runs.
        mPresenter = new SettingsPresenter(this);
        super.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新缓存与版本信息
        updateData();
    }

    @Override
    protected void initView() {
        super.initView();
        cacheSize = bind(R.id.cacheSize);
        versionName = bind(R.id.versionName);

    }

    @Override
    protected void initTitle() {
        super.initTitle("设置");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        bind(R.id.actionPassword).setOnClickListener(this);
        bind(R.id.actionUpdate).setOnClickListener(this);
        bind(R.id.actionClean).setOnClickListener(this);
        bind(R.id.actionAboutUs).setOnClickListener(this);
        bind(R.id.actionLogout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionUpdate:
                versionUpdate();
                break;
            case R.id.actionPassword:
                startActivity(new Intent(this, RecoverActivity.class));
                break;
            case R.id.actionClean:
                clearCache();
                break;
            case R.id.actionLogout:
                logout();
                break;
            case R.id.actionAboutUs:
                startActivity(AboutUsActivity.class);
                break;
        }
    }

    // 版本更新
    private void versionUpdate() {
        AppContext.isNeedUpdate = true;
        checkUpdate();
    }

    // 版本检测
    private void checkUpdate() {
        // Posts to the update URL through UpdateAppHttpUtil; the library hands the raw reply to
        // parseJson and calls noNewApp when no update is offered.
        new UpdateAppManager.Builder()
                .setActivity(this)
                .setHttpManager(new UpdateAppHttpUtil())
                .setPost(true)
                .setUpdateUrl("https://m.app.example/kfwy-mobile/rs/appService/checkUpdate")
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected void noNewApp(String error) {
                        super.noNewApp(error);
                        ToastUtils.show(getString(R.string.tips_latest_version));
                    }

                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Maps the server's UpdateResponse onto the library's UpdateAppBean; the
                        // constraint flag comes from isForceUpdate, which compares leading version
                        // characters.
                        UpdateResponse response = JsonUtils.deserialize(json, UpdateResponse.class);
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        // 是否更新 Yes,No
                        updateAppBean.setUpdate(response.isNeedUpdate ? "Yes" : "No");
                        // 下载地址
                        updateAppBean.setApkFileUrl(response.url);
                        // 更新日志
                        updateAppBean.setUpdateLog(response.description);
                        // 新版本号
                        updateAppBean.setNewVersion(response.version);
                        // 强制更新
                        updateAppBean.setConstraint(isForceUpdate(response.version));
                        return updateAppBean;
                    }
                });
    }

    /**
     * Forces an update when the first character of the offered version differs from the start of
     * the installed version name. Example: installed "2.3.1" and offered "3.0" gives "3",
     * startsWith fails, so the update is forced; offered "2.5" stays optional. An empty or null
     * version never forces, and that check also keeps substring(0, 1) in range.
     */
    private Boolean isForceUpdate(String version) {
        if (TextUtils.isEmpty(version))
            return false;

        return !ActivityUtils.getVersionName(AppContext.getInstance()).startsWith(version.substring(0, 1));
    }

    // 清除缓存
    private void clearCache() {
        new AlertDialog.Builder(this).setTitle("确定要清除缓存吗？")
                .setPositiveButton(getString(R.string.label_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clearAllCache reports whether clearing worked; only then are the labels
                        // refreshed, otherwise the old size stays on screen.
                        if (CacheUtils.clearAllCache(AppContext.getInstance()))
                            updateData();
                    }
                }).setNeutralButton(getString(R.string.label_cancel), null).create().show();
    }

    // 更新基本数据
    private void updateData() {
        versionName.setText(getString(R.string.label_setting_version, ActivityUtils.getVersionName(this)));

        // A failure while measuring the cache is only logged, leaving cacheSize showing its
        // previous text.
        try {
            String size = CacheUtils.getTotalCacheSize(AppContext.getInstance());
            cacheSize.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 退出登录
    private void logout() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setMessage("确定注销账户吗？");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogoutRequest request = new LogoutRequest();
                        request.token =  SharedPreferencesUtils.read("token_name", "token_token");
                        // Local data is cleared right after the request is sent, without waiting
                        // for the reply. The presenter then calls onLogout on a network error or
                        // on any parsable reply. If the reply cannot be parsed, onLogout is never
                        // called and the user stays on this screen with local data already
                        // cleared.
                        mPresenter.logout(request);
                        // 本地数据清理
                        AppContext.logout();
                    }
                });
        normalDialog.setNeutralButton("取消", null);
        normalDialog.show();
    }

    @Override
    public void onLogout() {
        // 清除数据、跳转登录
        AppContext.logout();
        // The login screen is started first, and then ActivityCollector.finishAll() closes the
        // activities it has collected.
        startActivity(LoginActivity.class);
        ActivityCollector.finishAll();
    }

    @Override
    public void setPresenter(SettingsContract.Presenter presenter) {
        // Called from the SettingsPresenter constructor; checkNotNull rejects a null presenter.
        mPresenter = ActivityUtils.checkNotNull(presenter);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
