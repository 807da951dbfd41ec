package com.melmelia.kfwy.util;

import com.melmelia.kfwy.base.BaseApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.MediaType;

/**
 * Requests to the app's server: every call posts JSON text.
 */
public class HttpUtils {

    /**
     * Posts JSON in UTF-8 with the visited city's code (the one the home page saves under
     * name_city_code/key_city_code) as the BaseApplication.CLIENT_CITY_CODE header; the header is
     * sent empty when no city was stored.
     */
    public static PostStringBuilder post(String url) {
        PostStringBuilder pb = OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json;charset=UTF-8"));
        String header = SharedPreferencesUtils.read("name_city_code", "key_city_code");
        pb.addHeader(BaseApplication.CLIENT_CITY_CODE, header);
        return pb;
    }
}
