/*
 * Loads an assist notification list for the value-added service screen and forwards it to a
 * VasNavigator: start triggers loadData, which posts an empty NotifyRequest and passes the result
 * list of a successful reply to the navigator.
 */
package com.melmelia.kfwy.app.account.vas;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.melmelia.kfwy.data.request.BaseListResponse;
import com.melmelia.kfwy.data.request.owner.NotifyRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;

public class VasViewModel extends BaseObservable {

    private Context mContext;
    private VasNavigator mNavigator;

    public VasViewModel(Context context) {
        mContext = context;
    }

    public void start() {
        loadData();
    }

    public void setNavigator(VasNavigator navigator) {
        mNavigator = navigator;
    }

    private void loadData() {
        HttpUtils.post("http://m.service.example/app-mobile/rs/cooNotify/assist").content(JsonUtils.serialize(new NotifyRequest()))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseListResponse result = JsonUtils.deserialize(response,
                                BaseListResponse.class);
                        if (result != null && result.isSuccess) {
                            // setNavigator must have been called before a successful reply
                            // arrives, since mNavigator is used here without a null check. Failed
                            // or unparseable replies are dropped.
                            mNavigator.onQuery(result.result);
                        }
                    }
                });
    }
}
