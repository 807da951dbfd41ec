// Stand-in for okhttputils (com.zhy.http.okhttp): not the library's code; only the members this app calls.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies per host (the host a request really went to), kept in SharedPreferences
 * "CookiePrefsFile" as one entry per host and cookie name, so they survive restarts.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS = "CookiePrefsFile";
    private final SharedPreferences prefs;
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String key = e.getKey();
            int bar = key.indexOf('|');
            if (bar < 0 || !(e.getValue() instanceof String)) continue;
            String host = key.substring(0, bar);
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, (String) e.getValue());
            if (cookie != null) hostCookies(host).put(cookie.name(), cookie);
        }
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> m = cookies.get(host);
        if (m == null) cookies.put(host, m = new HashMap<>());
        return m;
    }

    @Override
    public synchronized void add(HttpUrl uri, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : list) {
            String key = uri.host() + "|" + cookie.name();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                hostCookies(uri.host()).remove(cookie.name());
                editor.remove(key);
            } else {
                hostCookies(uri.host()).put(cookie.name(), cookie);
                // Each cookie is stored as its header text and read back with Cookie.parse,
                // whereas the library stores a serialized, hex-encoded cookie, so entries the
                // library wrote are skipped when the store loads.
                editor.putString(key, cookie.toString());
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl uri) {
        List<Cookie> result = new ArrayList<>();
        Iterator<Cookie> it = hostCookies(uri.host()).values().iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
                prefs.edit().remove(uri.host() + "|" + cookie.name()).apply();
            } else if (cookie.matches(uri)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> m : cookies.values()) result.addAll(m.values());
        return result;
    }

    @Override
    public synchronized boolean removeAll() {
        cookies.clear();
        prefs.edit().clear().apply();
        return true;
    }
}
