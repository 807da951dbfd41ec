/*
 * Talks to the server for the entrust screen: it posts new entrusts and loads areas level by
 * level, passing each outcome back to the EntrustContract.View it registered with in the
 * constructor. start requests the top level, and the view requests every later level with a parent
 * code. destroy drops the view reference.
 */
package com.melmelia.kfwy.app.entrust;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.client.EntrustRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

import okhttp3.Call;

/**
 * 客户或者房源委托
 */
public class EntrustPresenter implements EntrustContract.Presenter {

    private EntrustContract.View contentView;

    public EntrustPresenter(EntrustContract.View view) {
        contentView = view;
        contentView.setPresenter(this);
    }

    @Override
    public void insertEntrust(EntrustRequest request) {
        HttpUtils.post("http://m.service.example/app-mobile/rs/entrust/add").content(JsonUtils.serialize(request))
                .build().execute(new SimpleCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure is reported to the view as an unsuccessful insert, so the
                // form keeps its input.
                super.onError(call, e, id);
                contentView.onEntrustInsert(false);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse result = JsonUtils.deserialize(response, BaseResponse.class);
                if (result != null) {
                    // The server message is shown for success and failure alike. An unparseable
                    // reply reaches neither the toast nor the view.
                    ToastUtils.show(result.message);
                    contentView.onEntrustInsert(result.isSuccess);
                }
            }
        });
    }

    @Override
    public void loadRegion(AreaRequest request) {
        HttpUtils.post("http://m.service.example/app-mobile/rs/area/select").content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        AreaResponse result = JsonUtils.deserialize(response, AreaResponse.class);
                        if (result != null) {
                            // The level comes from the captured request rather than the reply,
                            // which tells the view which spinner the list belongs to. A null list
                            // is passed through, and EntrustFragment ignores it.
                            contentView.onRegion(result.result, request.getLevel());
                        }
                    }
                });
    }

    @Override
    public void start() {
        // The first request carries level 1 and no parent id.
        AreaRequest request = new AreaRequest();
        request.setLevel(1);
        loadRegion(request);
    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
