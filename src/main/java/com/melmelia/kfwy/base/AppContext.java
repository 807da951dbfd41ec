/*
 * Application subclass holding app-wide static state: dialog and update flags, and the province,
 * city and region lists for a picker. It also has helpers that open the home screen, check login
 * and log out. Account data comes from BaseApplication.getAccount, which reads AccountApi.
 * onCreate runs the base setup before marking this as a first run.
 */
package com.melmelia.kfwy.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.app.launcher.LauncherActivity;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.entity.SimpleAreaEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局变量存放
 */

public class AppContext extends BaseApplication {

    public static boolean isFirstTime = false;
    /**
     * BaseShareActivity.onWindowFocusChanged reads and resets this, so setting it shows the invite
     * popup once, in the next such activity to gain focus.
     */
    public static boolean showInvite = false;
    public static boolean isNeedUpdate = true;
    public static boolean showRecDialog = true;

    public static ArrayList<SimpleAreaEntity> options1Items = new ArrayList<>();
    public static List<List<SimpleAreaEntity.City>> options2Items = new ArrayList<>();
    public static List<List<List<SimpleAreaEntity.Region>>> options3Items = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        isFirstTime = true;
    }

    public static String getCityCode() {
        return SharedPreferencesUtils.read("name_city_code", "key_city_code");
    }

    /**
     * 跳转至主页
     */
    public static void launcher(Activity context) {
        // The intent is built now and started after LauncherActivity.SKIN_DURATION through a
        // Handler on the calling thread, which needs a Looper; only a LauncherActivity caller is
        // finished.
        final Intent intent = new Intent(getInstance(), MainActivity.class);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startActivity(intent);
                if (context instanceof LauncherActivity) {
                    context.finish();
                }
            }
        }, LauncherActivity.SKIN_DURATION);
    }

    /**
     * 判断用户好信息是否完善
     */
    public static boolean isNeedImprove() {
        // getAccount must return a non-null account; a missing user name or a missing city each
        // count as incomplete.
        return TextUtils.isEmpty(getAccount().userName) || TextUtils.isEmpty(getAccount().city);
    }

    /**
     * 格式化数据
     */
    public static void formatData(List<AreaEntity> p, List<AreaEntity> c, List<AreaEntity> r) {
        // Builds three index-aligned lists for a linked picker: options2Items.get(i) holds the
        // cities of province i, and options3Items.get(i).get(j) holds the regions of city j. For
        // example, 2 provinces with 3 cities each give 2 lists of 3. All three lists are replaced,
        // so calling it again rebuilds them aligned.
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        // Provinces collect in a local list that is assigned to options1Items only at the end,
        // while the two other lists are replaced up front.
        ArrayList<SimpleAreaEntity> provinceItems = new ArrayList<>();
        for (int i = 0; i < p.size(); i++) {
            SimpleAreaEntity provinceEntity = new SimpleAreaEntity(p.get(i).code, p.get(i).name);
            provinceItems.add(provinceEntity);
            provinceEntity.cities = new ArrayList<>();

            List<SimpleAreaEntity.City> cs = new ArrayList();
            List<List<SimpleAreaEntity.Region>> rs = new ArrayList<>();
            for (int j = 0; j < c.size(); j++) {
                // Each level is matched by scanning the whole child list for a parentCode equal to
                // the parent's code, so cost grows as provinces times cities times regions;
                // entries whose parent is absent are dropped.
                if (p.get(i).code.equals(c.get(j).parentCode)) {
                    SimpleAreaEntity.City city = new SimpleAreaEntity.City(c.get(j).code, c.get(j).name);
                    provinceEntity.cities.add(city);
                    cs.add(city);

                    city.regions = new ArrayList<>();

                    for (int k = 0; k < r.size(); k++) {
                        if (c.get(j).code.equals(r.get(k).parentCode)) {
                            city.regions.add(new SimpleAreaEntity.Region(
                                    r.get(k).code, r.get(k).name));
                        }
                    }
                    // The same list object sits in city.regions and in options3Items, so a change
                    // to one shows in the other.
                    rs.add(city.regions);
                }
            }
            options2Items.add(cs);
            options3Items.add(rs);
        }
        options1Items = provinceItems;
    }

    public static void logout() {
        // Clears the cached account and the stored token; System.gc only requests a collection.
        AccountApi.getInstance().clearCache();
        SharedPreferencesUtils.clearToken();
        System.gc();
    }

    public static void checkLogin(final BaseActivity context) {
        // A logged-in user passes through with no dialog; otherwise the dialog's button dismisses
        // it and finishes the calling activity.
        if (!isLogin()) {
            context.showMessage("请先登录！", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    context.finish();
                }
            });
        }
    }

    public static void clearCache() {
    }
}
