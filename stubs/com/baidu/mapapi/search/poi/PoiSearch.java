// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;

/**
 * Place search. There is no search server here, so every search finds nothing: the listener gets
 * an empty result on the main thread, as for a search without hits.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns whether the search was sent. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.city == null || option.keyword == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnGetPoiSearchResultListener current = listener;
                if (!destroyed && current != null) {
                    current.onGetPoiResult(new PoiResult(Collections.<PoiInfo>emptyList()));
                }
            }
        });
        return true;
    }

    /** Stops reporting; the search cannot be used afterwards. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
