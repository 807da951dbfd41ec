/*
 * Parses a JSON string into a PageResult and always returns it to the view synchronously through
 * onUrlResult; destroy drops the view reference.
 */
package com.melmelia.kfwy.app.client.house.detail;

import android.text.TextUtils;

import com.melmelia.kfwy.data.url.PageResult;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseDetailPresenter implements HouseDetailContract.Presenter {
    private HouseDetailContract.View contentView;

    public HouseDetailPresenter(HouseDetailContract.View view) {
        contentView = view;
        contentView.setPresenter(this);
    }

    @Override
    public void getUrl(String url) {
        PageResult pageResult = new PageResult();
        // Null or empty input yields a result holding only a fixed default page address.
        if (TextUtils.isEmpty(url)) {
            pageResult.setHtml("http://m.warehouse-app.example/");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(url);
                pageResult.setHtml(jsonObject.getString("html"));
                pageResult.setPush(jsonObject.getString("push"));
                pageResult.setType(jsonObject.getInt("types"));
                pageResult.setName(jsonObject.getString("name"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        contentView.onUrlResult(pageResult);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
