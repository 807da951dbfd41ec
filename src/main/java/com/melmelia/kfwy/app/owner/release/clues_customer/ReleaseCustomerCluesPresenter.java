/*
 * Carries out the network work for the customer-clue form. Each method serializes its request to
 * JSON, posts it, and reports the parsed reply to the view through the contract callbacks. The
 * view gets the presenter in the constructor, which registers itself through setPresenter().
 */
package com.melmelia.kfwy.app.owner.release.clues_customer;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

public class ReleaseCustomerCluesPresenter implements ReleaseCustomerCluesContract.Presenter {
    /**
     * Cleared by destroy().
     */
    private ReleaseCustomerCluesContract.View contentView; // 视图

    public ReleaseCustomerCluesPresenter(ReleaseCustomerCluesContract.View contentView) {
        this.contentView = contentView;
        // Registers itself so the view can call back without creating it twice.
        this.contentView.setPresenter(this);
    }

    @Override
    public void publishCustomerClue(CustomerClueRequest request) {
        // The JSON body is the whole CustomerClueRequest, with the clue under cusClue.
        HttpUtils.post("https://m.example/app-mobile/rs/cusClue/create")
                .content(JsonUtils.serialize(request))
                .build().execute(new SimpleCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The view is always told of failure so it can hide its loading indicator.
                super.onError(call, e, id);
                contentView.onCustomerCluePublish(false);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse data = JsonUtils.deserialize(response, BaseResponse.class);
                // A response that cannot be parsed is reported to the view as a failure.
                if (data != null) {
                    // The server message is shown whether or not the request succeeded.
                    ToastUtils.show(data.message);
                    contentView.onCustomerCluePublish(data.isSuccess);
                } else {
                    // A reply that cannot be parsed counts as failure.
                    contentView.onCustomerCluePublish(false);
                }
            }
        });
    }

    @Override
    public void start() {
    }

    @Override
    public void getRegion(AreaRequest request) {
        HttpUtils.post("https://m.example/app-mobile/rs/area/select")
                .content(JsonUtils.serialize(request))
                .build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                AreaResponse data = JsonUtils.deserialize(response, AreaResponse.class);
                // Failures and unparsed replies are dropped without telling the view, so the
                // region cascade stops at that level.
                if (data != null && data.isSuccess) {
                    contentView.onRegion(data.result);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Drops the view reference so the presenter no longer holds the activity.
        contentView = null;
    }
}
