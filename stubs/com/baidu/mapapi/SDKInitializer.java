// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    /** Keeps the application context; the map parts load their resources through it. */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Stand-in only: the context given to initialize, or null before it. */
    public static Context getContext() {
        return sContext;
    }
}
