package com.melmelia.basic.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark status bar icons (for light status bar colours), where the system offers them (API 23+).
 */
public class StatusBarUtils {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_ANDROID_M = 3;

    /**
     * Turns dark icons on and tells which way it was done: TYPE_ANDROID_M, or TYPE_NONE below API 23.
     */
    public static int StatusBarLightMode(Activity activity) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? TYPE_ANDROID_M : TYPE_NONE;
        StatusBarLightMode(activity, type);
        return type;
    }

    /**
     * Turns dark icons on the way given by type.
     */
    public static void StatusBarLightMode(Activity activity, int type) {
        if (type == TYPE_ANDROID_M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
