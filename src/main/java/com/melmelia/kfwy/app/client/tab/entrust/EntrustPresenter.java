/*
 * Sends the entrust form's requests over HTTP as JSON and reports the parsed replies back to the
 * view. Constructing a presenter registers it with the view, and start fetches the top area level.
 * Each reply is handed to the view from its callback.
 */
package com.melmelia.kfwy.app.client.tab.entrust;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.client.EntrustRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

/**
 * 委托Presenter类
 *
 */
public class EntrustPresenter implements EntrustContract.Presenter {

    private EntrustContract.View contentView;

    public EntrustPresenter(EntrustContract.View contentView) {
        this.contentView = contentView;
        // Because registration happens here, the view only needs to construct the presenter to be
        // wired to it.
        this.contentView.setPresenter(this);
    }

    @Override
    public void loadRegion(final AreaRequest request) {
        // request is final so the callback can echo its level back, telling the view which spinner
        // the list belongs to.
        String url = "https://m.app.example/mobile/rs/area/select";
        HttpUtils.post(url)
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        AreaResponse data = JsonUtils.deserialize(response, AreaResponse.class);
                        // A reply that does not parse is dropped without notifying the view.
                        if (data != null) {
                            contentView.onRegion(data.result, request.level);
                        }
                    }
                });
    }

    @Override
    public void insertEntrust(EntrustRequest request) {
        String url = "https://m.app.example/mobile/rs/entrust/add";
        HttpUtils.post(url)
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Transport errors report failure, so the view leaves the form as entered.
                        contentView.onEntrustInsert(Boolean.FALSE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse data = JsonUtils.deserialize(response, BaseResponse.class);
                        if (data != null) {
                            // The server's message is shown whatever the outcome; its success flag
                            // then decides whether the form resets.
                            ToastUtils.show(data.message);
                            contentView.onEntrustInsert(data.isSuccess);
                        }
                    }
                });
    }

    @Override
    public void start() {
        AreaRequest request = new AreaRequest();
        // Level 1 with no parentId requests the top-level list of provinces.
        request.level = 1;
        loadRegion(request);
    }

    @Override
    public void destroy() {
        // Releases the view reference held since construction.
        contentView = null;
    }

}
