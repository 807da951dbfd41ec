/*
 * Turns a JSON string into a PageResult and hands it to the view. An empty or null string gives a
 * fixed default address. The presenter registers itself with the view in its constructor and drops
 * the view in destroy().
 */
package com.melmelia.kfwy.app.client.depart;

import android.text.TextUtils;

import com.melmelia.kfwy.data.url.PageResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartPresenter implements DepartContract.Presenter {

    private DepartContract.View contentView;

    public DepartPresenter(DepartContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getUrl(String data) {
        PageResult mResult = new PageResult();
        if (TextUtils.isEmpty(data)) {
            mResult.setHtml("http://m.site.example/");
        } else
            try {
                JSONObject mObject = new JSONObject(data);
                // If a key is missing, parsing stops at that key. Fields set before it remain and
                // later ones stay unset. For example, {"html":"a","push":"b"} sets html and push
                // but not type or name. The result is still delivered below.
                mResult.setHtml(mObject.getString("html"));
                mResult.setPush(mObject.getString("push"));
                mResult.setType(mObject.getInt("types"));
                mResult.setName(mObject.getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        contentView.onUrlResult(mResult);
    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
