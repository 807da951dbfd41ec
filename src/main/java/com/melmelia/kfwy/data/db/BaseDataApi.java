/*
 * Base for cache managers. It grabs the CacheApi singleton at construction and sends clearCache to
 * the AccountApi singleton.
 */
package com.melmelia.kfwy.data.db;

public class BaseDataApi {

    public CacheApi cacheApi;

    public BaseDataApi() {
        cacheApi = CacheApi.getInstance();
    }

    public boolean isNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }

        return true;
    }

    public void clearCache() {
        AccountApi.getInstance().clearCache();
    }
}
