/*
 * Application subclass that sets up process-wide services once at startup. These are Umeng
 * analytics, the shared OkHttp client with persistent cookies, the data APIs, Umeng push
 * registration and location. It keeps a static self-reference and static helpers, so other code
 * can read the current account, login state and string resources without a Context.
 */
package com.melmelia.basic.base;

import android.content.SharedPreferences;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.baidu.location.BDLocation;
import com.melmelia.basic.data.db.AccountApi;
import com.melmelia.basic.data.db.CacheApi;
import com.melmelia.basic.data.entity.AccountEntity;
import com.melmelia.kfwy.util.map.LocationService;
import com.melmelia.basic.util.map.MapUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class BaseApplication extends MultiDexApplication {
    public static final String ACCOUNT_TOKEN = "sp_kfwy_account_token";

    public static final String CLIENT_CITY_CODE = "x-kfwy-visit-city-code";

    public static final String CLIENT_CITY_NAME = "sp_kfwy_city_name";

    private static BaseApplication instance;
    private static AccountEntity mAccount;
    public static SharedPreferences mSharedPreferences;
    private AccountApi accountApi;
    private PushAgent mPushAgent;
    public String deviceToken;

    public LocationService locationService;

    public static BDLocation mLocation;

    public static long time;


    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        MobclickAgent.UMAnalyticsConfig configInfo = new MobclickAgent.UMAnalyticsConfig(this, null, null,
                MobclickAgent.EScenarioType.E_UM_NORMAL, true);
        MobclickAgent.startWithConfigure(configInfo);
        // Set before the init calls below, so anything they reach that calls getInstance sees this
        // object.
        instance = this;
        initClient();
        initApis();
        initUmengPush();
        MapUtils.initLocation();
    }

    private void initUmengPush() {
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setDebugMode(false);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The token arrives asynchronously; deviceToken stays null until then, and stays
                // null on failure.
                BaseApplication.this.deviceToken = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    private void initApis() {
        // Order matters: AccountApi's constructor, through BaseDataApi, captures
        // CacheApi.getInstance(), so CacheApi must be set up first.
        CacheApi.setContext(this);
        AccountApi.setContext(this);
        accountApi = AccountApi.getInstance();
    }

    private void initClient() {
        // PersistentCookieStore keeps cookies across app restarts, and every request made through
        // this client shares them.
        CookieJarImpl cookieJar1 = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
        // Uses the platform's default certificate validation
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar1)
                .build();
        // Installs this client, with 60-second connect and read timeouts, for all OkHttpUtils
        // calls.
        OkHttpUtils.initClient(okHttpClient);
    }

    public static boolean isLogin() {
        // Logged in means the stored account's id is non-zero; this relies on AccountApi having
        // been set up in onCreate.
        return getAccount().id != 0;
    }

    public static AccountEntity getAccount() {
        return AccountApi.getInstance().getAccount();
    }

    public static String getRString(int id){
        // Works only after onCreate has assigned instance.
        return instance.getResources().getString(id);
    }
}
