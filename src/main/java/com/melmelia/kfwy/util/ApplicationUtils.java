package com.melmelia.kfwy.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApplicationUtils {

    /**
     * True when the app with this package name is installed.
     */
    public static boolean isAppAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
