/*
 * Wraps the OkHttpUtils request builders with app defaults and checks connectivity. post builds a
 * JSON string request and copies a city-code value from the application's shared preferences into
 * a request header, so that preference should be saved before requests go out; get sets only the
 * URL. checkNetWork asks the system ConnectivityManager about the active network.
 */
package com.melmelia.basic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melmelia.kfwy.base.BaseApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class HttpUtils extends OkHttpUtils {

    public static String token = null;

    public HttpUtils(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }

    /**
     * 默认get访问
     */
    public static GetBuilder get(String url) {
        return get().url(url);
    }

    /**
     * 默认json提交
     */
    public static PostStringBuilder post(String url) {
        PostStringBuilder pb = postString().url(url).mediaType(MediaType.parse("application/json;charset=UTF-8"));
        // The header is added even when the preference was never saved, in which case it carries
        // an empty value.
        String header = BaseApplication.mSharedPreferences.getString("x-kfwy-visit-city-code", "");
        pb.addHeader("x-kfwy-visit-city-code", header);
        return pb;
    }

    /**
     * 检查网络状态
     *
     * @param context Context
     * @return 是否有网络
     */
    public static boolean checkNetWork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Both isConnected and a CONNECTED state are required; a missing manager or no active
            // network yields false.
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
