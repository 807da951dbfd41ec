/*
 * Launch screen that starts the app's first data loads and then continues through
 * AppContext.launcher. initData checks permissions first, so if all four are already granted the
 * launch continues before the area, invite and account requests are even sent. Three area requests
 * for levels 1 to 3 run in parallel, and each reply fills one of pro, city and reg; once all three
 * are non-null they are merged by AppContext.formatData. Every permission outcome continues the
 * launch: already granted, granted later, denied, a non-1 request code, or activity result 121.
 */
package com.melmelia.kfwy.app.launcher;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.melmelia.kfwy.data.Constants;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.FlagResponse;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public static int SKIN_DURATION = 1000;
    boolean hasIn = false;
    int level = 1;
    /**
     * Area lists for levels 1, 2 and 3. Each stays null until its own getCityData reply parses,
     * and replies may arrive in any order.
     */
    List<AreaEntity> pro,city,reg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
    }

    @Override
    protected void initData() {
        // If permissions are already held, this call continues the launch at once, so the requests
        // below are sent after AppContext.launcher has run.
        checkPerms();
        getCityData(1);
        getCityData(2);
        getCityData(3);

        //首页邀请弹框
        if (AppContext.isFirstTime){

            // AppContext.isFirstTime is cleared only when the reply parses, so a failed or
            // unparsable reply leaves it set and the request is tried again on a later launch.
            HttpUtils.post("https://m.app.example/kfwy-mobile/rs/apple/shareShow").content("").build().execute(new SimpleCallback(){
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    FlagResponse rp = JsonUtils.deserialize(response, FlagResponse.class);
                    if (rp != null){
                        AppContext.showInvite  = rp.flag;
                        AppContext.isFirstTime = false;
                    }
                }
            });

        }

        if (AppContext.isLogin()){

            LoginRequest rq = new LoginRequest();
            // Sends an empty LoginRequest to the current-user endpoint. The stored account is
            // replaced only when the reply has a non-null result, so a failed call keeps the old
            // account.
            HttpUtils.post("https://m.app.example/kfwy-mobile/rs/user/currentUser").content(JsonUtils.serialize(rq)).build().execute(new SimpleCallback(){
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    LoginResponse rp = JsonUtils.deserialize(response, LoginResponse.class);
                    if (rp != null && rp.result != null){
                        AccountApi.getInstance().setAccount(rp.result, true);
                    }
                }
            });

        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * Asks for all four permissions in one EasyPermissions request with code
     * Constants.Permissions.Code.ALL. The answer comes back through onPermissionsGranted or
     * onPermissionsDenied, and both continue the launch.
     */
    private void checkPerms() {

        String[] perms = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};


        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请授与相关权限", Constants.Permissions.Code.ALL, perms);
        }else{
            AppContext.launcher(this);
        }
    }

    private void getCityData(int level){
        // Final copy of the level so the anonymous callback can choose which field to fill.
        final int levels = level;
        AreaRequest rq = new AreaRequest();
        rq.setLevel(level);
        HttpUtils.post("https://m.app.example/kfwy-mobile/rs/area/select").content(JsonUtils.serialize(rq)).build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                AreaResponse rp = JsonUtils.deserialize(response, AreaResponse.class);
                // An unparsable reply leaves that level's field null, so formatData does not run
                // for this launch.
                if (rp == null) {
                    return;
                }
                // A level outside 1 to 3 stores nothing, but still reaches the combine check
                // below.
                switch (levels){
                    case 1:
                        pro = rp.result;
                        break;
                    case 2:
                        city=rp.result;
                        break;
                    case 3:
                        reg = rp.result;
                        break;
                }
                // Whichever reply comes last combines the three levels.
                if (pro != null && city != null && reg != null){
                    AppContext.formatData(pro, city, reg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 121 continues the launch here; other codes are ignored.
        switch (requestCode) {
            case 121:
                AppContext.launcher(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 only runs the location checks, and any other code continues the launch.
        if (requestCode == 1) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            }
        } else {
            AppContext.launcher(this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the combined request from checkPerms continues here; grants for other codes are
        // ignored.
        if (requestCode == Constants.Permissions.Code.ALL){
            AppContext.launcher(this);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial still continues the launch, so the app proceeds without the refused
        // permissions.
        AppContext.launcher(this);
    }
}
