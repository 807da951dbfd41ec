package com.melmelia.kfwy;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new AppContext for every test but keeps the app's classes loaded, while the
 * app sets its once-per-process stores (CacheApi, AccountApi) in onCreate and refuses a second
 * setContext. Before each test's application starts, the stores of the previous one are dropped.
 * Found through META-INF/services.
 */
public class AppReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        clear(loader, "com.melmelia.kfwy.data.db.CacheApi");
        clear(loader, "com.melmelia.kfwy.data.db.AccountApi");
    }

    private static void clear(ClassLoader loader, String className) {
        try {
            Class<?> cls = Class.forName(className, false, loader);
            for (String name : new String[]{"mInstance", "mContext"}) {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
