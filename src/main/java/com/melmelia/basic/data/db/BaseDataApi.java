/*
 * Base for data APIs: it captures the CacheApi singleton at construction, so CacheApi.setContext
 * must run before any subclass is built.
 */
package com.melmelia.basic.data.db;

public class BaseDataApi {

    public CacheApi cacheApi;

    public BaseDataApi() {
        cacheApi = CacheApi.getInstance();
    }

    public boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    public void clearCache() {
        AccountApi.getInstance().clearCache();
    }
}
