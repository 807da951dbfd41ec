/*
 * Connects the recommend view to two JSON HTTP endpoints: one creates a recommendation, and one
 * lists the areas under a parent. Each loadData serializes its request, posts it asynchronously,
 * deserializes the reply and calls back the view. The constructor registers itself with the view,
 * start() asks for the top-level areas, and destroy() drops the view reference.
 */
package com.melmelia.kfwy.app.client.tab.recommend;

import android.text.TextUtils;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RecommendPresenter implements RecommendContract.Presenter{
    private RecommendContract.View contentView;
    public RecommendPresenter(RecommendContract.View contentView) {
        this.contentView = contentView;
        // Registering here gives the view this presenter without any separate call.
        this.contentView.setPresenter(this);
    }

    @Override
    public void loadData(RecommendRequest request) {
        HttpUtils.post("https://m.recommend-api.example/app-mobile/rs/recommend/create").content(JsonUtils.serialize(request)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty or unparsable reply is ignored. A success calls onRecommendCreated, and
                // a failure shows the server's message only when it is non-empty. The error
                // callback does nothing.
                if (!TextUtils.isEmpty(response)) {
                    BaseResponse result = JsonUtils.deserialize(response, BaseResponse.class);
                    if (result != null) {
                        if (result.isSuccess) {
                            contentView.onRecommendCreated();
                        } else {
                            if (!TextUtils.isEmpty(result.message)) {
                                ToastUtils.show(result.message);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadData(final AreaRequest request) {
        HttpUtils.post("https://m.recommend-api.example/app-mobile/rs/area/select").content(JsonUtils.serialize(request)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // Only a null result is skipped. The result list itself is passed on, and setData
                // ignores it when it is null.
                AreaResponse result = JsonUtils.deserialize(response, AreaResponse.class);
                if (result != null) {
                    contentView.setData(result.result, request.level);
                }
            }
        });
    }

    @Override
    public void start() {
        // Level 1 with no parentId asks for the top-level areas.
        AreaRequest request = new AreaRequest();
        request.level = 1;
        loadData(request);
    }

    @Override
    public void destroy() {
        // Drops the presenter's reference to the view.
        this.contentView = null;
    }
}
