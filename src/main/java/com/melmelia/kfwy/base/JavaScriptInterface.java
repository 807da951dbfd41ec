/*
 * Exposes a changeCity method to JavaScript in a WebView, which parses the JSON string it receives
 * and stores its cityCode in shared preferences.
 */
package com.melmelia.kfwy.base;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.melmelia.kfwy.util.SharedPreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class JavaScriptInterface {

    private final String TAG = JavaScriptInterface.class.getSimpleName();

    private Context mContext;
    private BasePresenter mPresenter;

    public JavaScriptInterface(Context context, BasePresenter presenter) {
        this.mContext = context;
        this.mPresenter = presenter;
    }

    @JavascriptInterface
    public void changeCity(String response) {
        try {
            // Text that is not JSON, or JSON without a cityCode string, throws JSONException,
            // which is printed, and nothing is saved; the two literal names match
            // Constants.SP.NAME_CITY_CODE and KEY_CITY_CODE.
            JSONObject object = new JSONObject(response);
            String cityCode = object.getString("cityCode");
            SharedPreferencesUtils.save("name_city_code", "key_city_code", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
