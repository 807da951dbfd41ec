/*
 * Carries out the house-recommendation screen's network calls and passes results to the view.
 * updateRecommend and createRecommend post the serialized CrowdHouseRequest to their own endpoints
 * and follow the same path. A network error reports false. A parsed reply shows its message as a
 * toast and passes on its isSuccess flag. A reply that does not parse leads to no view call.
 * getRegion forwards an area list only for a successful reply whose level and parent still match
 * the request.
 */
package com.melmelia.kfwy.app.owner.release.house;

import android.text.TextUtils;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.owner.CrowdHouseRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

public class ReleaseHousePresenter implements ReleaseHouseContract.Presenter {
    private ReleaseHouseContract.View contentView;

    public ReleaseHousePresenter(ReleaseHouseContract.View contentView) {
        this.contentView = contentView;
        // Registers with the view from the constructor, so the view's presenter is set as soon as
        // this object exists.
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        contentView = null;
    }

    @Override
    public void updateRecommend(CrowdHouseRequest request) {
        HttpUtils.post("https://m.app.example/app-mobile/rs/crowHouse/update")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        contentView.onRecommendUpdate(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse data = JsonUtils.deserialize(response, BaseResponse.class);
                        // Unlike the error path, a body that fails to parse leaves the view
                        // without any callback.
                        if (data != null) {
                            ToastUtils.show(data.message);
                            contentView.onRecommendUpdate(data.isSuccess);
                        }
                    }
                });
    }

    @Override
    public void createRecommend(CrowdHouseRequest request) {
        HttpUtils.post("https://m.app.example/app-mobile/rs/crowHouse/create")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        contentView.onRecommendCreate(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse data = JsonUtils.deserialize(response, BaseResponse.class);
                        // Same handling as updateRecommend, reporting through onRecommendCreate
                        // instead.
                        if (data != null) {
                            ToastUtils.show(data.message);
                            contentView.onRecommendCreate(data.isSuccess);
                        }
                    }
                });
    }

    @Override
    public void getRegion(AreaRequest request) {
        // The screen reuses one request object: a reply is used only while it still asks this.
        final Integer level = request.level;
        // The level and parent are captured before sending, while request itself is read again
        // inside the callback, so the comparison sees the values it holds when the reply arrives.
        final String parentId = request.parentId;
        HttpUtils.post("https://m.app.example/app-mobile/rs/area/select")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {
                    // Only onResponse is overridden, and it does not call super.onResponse; after
                    // a network error the base callback runs and the view gets no onRegion call.
                    @Override
                    public void onResponse(String response, int id) {
                        AreaResponse data = JsonUtils.deserialize(response, AreaResponse.class);
                        // Example: a reply for level 2 under parent "A" arrives after the screen
                        // has switched the shared request to level 3 under "B"; level.equals(3) is
                        // false, so the stale list is dropped. An unsuccessful or unparsed reply
                        // is dropped as well.
                        if (data != null && data.isSuccess
                                && level.equals(request.level) && TextUtils.equals(parentId, request.parentId)) {
                            contentView.onRegion(data.result);
                        }
                    }
                });
    }
}
