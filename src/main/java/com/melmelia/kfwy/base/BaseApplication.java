/*
 * Application base that keeps a static handle to itself. In onCreate it sets up, in this order,
 * private preferences, a shared OkHttp client, the cache and account stores, push registration and
 * location. Static helpers read the current account from AccountApi to answer login checks.
 */
package com.melmelia.kfwy.base;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.baidu.location.BDLocation;
import com.melmelia.kfwy.R;
import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.db.CacheApi;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.util.map.LocationService;
import com.melmelia.kfwy.util.map.MapUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class BaseApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs, so getInstance and getRString must not be used before then.
     */
    private static BaseApplication instance;
    private AccountApi accountApi;

    public String deviceToken;

    public static BDLocation mLocation;
    public static SharedPreferences mSharedPreferences;

    public final static String ACCOUNT_TOKEN = "sp_kfwy_account_token";
    public final static String CLIENT_CITY_CODE = "x-kfwy-visit-city-code";
    public final static String CLIENT_CITY_NAME = "sp_kfwy_city_name";

    private static AccountEntity mAccount;
    public LocationService locationService;

    private PushAgent mPushAgent;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static long time;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // Preferences file named after the package and private to the app.
        mSharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        initClient();
        initApis();
        initPush();

        MapUtils.initLocation();
    }

    private void initPush() {
        UMConfigure.init(instance, getString(R.string.umeng_appkey), "", UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.umeng_message_secret));
        mPushAgent = PushAgent.getInstance(this);
        // Registration finishes asynchronously: deviceToken stays null until onSuccess, and a
        // failure leaves it unset.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                BaseApplication.this.deviceToken = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    private void initApis() {
        // Both stores get the application context before AccountApi.getInstance is called.
        CacheApi.setContext(this);
        AccountApi.setContext(this);
        accountApi = AccountApi.getInstance();
    }

    private void initClient() {
        // Cookies are kept in a PersistentCookieStore; connect and read timeouts are 60000 ms
        // each, i.e. 60 seconds.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
        // TLS uses the platform's default certificate validation
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static boolean isLogin() {
        // Logged in means the account has a non-empty userCode; getAccount must return a non-null
        // account here.
        return !TextUtils.isEmpty(getAccount().userCode);
    }

    public static AccountEntity getAccount() {
        return AccountApi.getInstance().getAccount();
    }

    public static String getRString(int id) {
        return getInstance().getResources().getString(id);
    }
}
