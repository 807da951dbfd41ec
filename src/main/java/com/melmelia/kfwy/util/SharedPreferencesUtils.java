package com.melmelia.kfwy.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmelia.kfwy.base.BaseApplication;
import com.melmelia.kfwy.data.Constants;

/**
 * String values kept in the application's preference files: name is the file, key the entry.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences get(String name) {
        return BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void save(String name, String key, String value) {
        get(name).edit().putString(key, value).apply();
    }

    /**
     * Gives "" when nothing is stored under the key.
     */
    public static String read(String name, String key) {
        return get(name).getString(key, "");
    }

    /**
     * Forgets the login token saved under Constants.SP.NAME_TOKEN.
     */
    public static void clearToken() {
        get(Constants.SP.NAME_TOKEN).edit().clear().apply();
    }
}
