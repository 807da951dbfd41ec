/*
 * Sends a customer referral to the server and reports the result to the view. The constructor
 * hands itself to the view through setPresenter, so creating the presenter wires both sides.
 * publishCustomer serializes the request to JSON and posts it. A network error and an unparseable
 * reply both report false. A parsed reply shows its message as a toast and forwards its isSuccess
 * flag.
 */
package com.melmelia.kfwy.app.owner.release.customer;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.owner.CrowdCustomerRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

public class ReleaseCustomerPresenter implements ReleaseCustomerContract.Presenter {
    private ReleaseCustomerContract.View contentView;

    public ReleaseCustomerPresenter(ReleaseCustomerContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        this.contentView = null;
    }

    @Override
    public void publishCustomer(CrowdCustomerRequest request) {
        // The JSON body is the whole request, including the nested customer entity built by the
        // view.
        HttpUtils.post("https://m.app.example/app-mobile/rs/customerCrowd/create")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base callback runs first, then the view is told false so it can hide
                        // its loading state.
                        super.onError(call, e, id);
                        contentView.onCustomerPublish(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse data = JsonUtils.deserialize(response, BaseResponse.class);
                        // A body that does not parse is reported to the view as a failure.
                        if (data != null) {
                            ToastUtils.show(data.message);
                            contentView.onCustomerPublish(data.isSuccess);
                        } else {
                            contentView.onCustomerPublish(false);
                        }
                    }
                });
    }
}
