// Stand-in for okhttputils (com.zhy.http.okhttp): not the library's code; only the members this app calls.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient and hands out request builders. Results reach the callbacks on the
 * main thread. When the system property kfwy.server names a base address (e.g.
 * http://127.0.0.1:8080), every request goes there, keeping its path and query.
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            if (mInstance == null) mInstance = new OkHttpUtils(okHttpClient);
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public void cancelTag(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls())
            if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : mOkHttpClient.dispatcher().runningCalls())
            if (tag.equals(call.request().tag())) call.cancel();
    }

    /** The address a request really goes to: kfwy.server's scheme, host and port, the url's path and query. */
    public static String serverUrl(String url) {
        String base = System.getProperty("kfwy.server");
        HttpUrl original = HttpUrl.parse(url);
        if (base == null || base.trim().isEmpty() || original == null) return url;
        String root = base.trim().replaceAll("/+$", "");
        String query = original.encodedQuery();
        return root + original.encodedPath() + (query == null ? "" : "?" + query);
    }
}
