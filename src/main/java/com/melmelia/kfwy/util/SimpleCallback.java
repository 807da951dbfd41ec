package com.melmelia.kfwy.util;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * StringCallback that only logs; callers override what they need and call super first.
 */
public class SimpleCallback extends StringCallback {

    private static final String TAG = "SimpleCallback";

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e(TAG, "request " + id + " failed", e);
    }

    @Override
    public void onResponse(String response, int id) {
        Log.d(TAG, "response " + id + ": " + response);
    }
}
