/*
 * Start screen that asks for permissions and fires several independent background requests as soon
 * as initData runs. Three area-list requests (levels 1, 2 and 3) return in any order, so each
 * reply is parked in the pro, city or reg field and the three lists are handed to
 * AppContext.formatData together. A first-run request sets AppContext.showInvite, and a logged-in
 * user's stored account is refreshed from the server. Moving on to the next screen goes through
 * AppContext.launcher, which is called from several permission outcomes and from one activity
 * result.
 */
package com.melmelia.kfwy.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;

import com.melmelia.kfwy.base.BaseActivity;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.FlagResponse;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 启动页
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public static int SKIN_DURATION = 1000;

    boolean hasIn = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Only the permission step can lead to launcher; the requests below start right away and
        // do not wait for the permission answer.
        checkPerms();
        // Each call has its own callback and captures its own level, so the replies can complete
        // in any order.
        getCityData(1);
        getCityData(2);
        getCityData(3);
        // The flag is cleared only after a reply that parses, so a failed or unparseable reply
        // leaves isFirstTime set and the request runs again on the next start.
        if (AppContext.isFirstTime) {
            HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/apple/shareShow").content("").build().execute(new SimpleCallback() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    FlagResponse data = JsonUtils.deserialize(response, FlagResponse.class);
                    if (data != null) {
                        AppContext.showInvite = data.flag;
                        AppContext.isFirstTime = false;
                    }
                }
            });
        }
        if (AppContext.isLogin()) {
            // The body is a LoginRequest serialized with no fields set here.
            HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/user/currentUser").content(JsonUtils.serialize(new LoginRequest())).build().execute(new SimpleCallback() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    LoginResponse data = JsonUtils.deserialize(response, LoginResponse.class);
                    // A reply that fails to parse or has no result leaves the stored account as it
                    // was.
                    if (data != null && data.result != null) {
                        AccountApi.getInstance().setAccount(data.result, true);
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {

    }

    private void checkPerms() {
        // hasPermissions is true only when all four are granted; if any one is missing, all four
        // are requested under code 1000, the code onPermissionsGranted checks.
        final String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getInstance(), perms)) {
            EasyPermissions.requestPermissions(getInstance(), "请授与相关权限", 1000, perms);
        } else {
            AppContext.launcher(getInstance());
        }
    }

    /**
     * The level picks the field the reply fills: 1 into pro, 2 into city, 3 into reg. If a reply
     * fails to parse, its field stays null, and formatData is not called from this instance.
     */
    private void getCityData(final int level) {
        AreaRequest request = new AreaRequest();
        request.level = level;
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/area/select").content(JsonUtils.serialize(request)).build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                AreaResponse data = JsonUtils.deserialize(response, AreaResponse.class);
                if (data == null) {
                    return;
                }
                switch (level) {
                    case 1:
                        pro = data.result;
                        break;
                    case 2:
                        city = data.result;
                        break;
                    case 3:
                        reg = data.result;
                        break;
                }
                // Whichever reply comes last combines the three levels.
                if (pro != null && city != null && reg != null) {
                    AppContext.formatData(pro, city, reg);
                }
            }
        });
    }

    /**
     * Written only by the getCityData callbacks; each stays null until its level's reply arrives.
     */
    List<AreaEntity> pro;
    List<AreaEntity> city;
    List<AreaEntity> reg;
    int level = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for code 121 launches, whatever the resultCode.
        if (requestCode == 121) {
            AppContext.launcher(getInstance());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            }
        } else {
            // Every request code except 1, including the 1000 used by checkPerms, calls launcher
            // directly here.
            AppContext.launcher(getInstance());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant launches only for the code used by checkPerms.
        if (requestCode == 1000) {
            AppContext.launcher(getInstance());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial launches for any request code, so the app moves on without the permissions.
        AppContext.launcher(getInstance());
    }
}
