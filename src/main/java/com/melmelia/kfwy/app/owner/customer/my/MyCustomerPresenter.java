/*
 * Posts the customer list request to the server as JSON and passes the decoded rows to the view.
 * The constructor registers this presenter with its view, each answer or failure is reported back
 * through setData, and destroy drops the view reference.
 */
package com.melmelia.kfwy.app.owner.customer.my;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.data.request.owner.CrowdCustomerResponse;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

public class MyCustomerPresenter implements MyCustomerContract.Presenter {

    private MyCustomerContract.View contentView;

    public MyCustomerPresenter(MyCustomerContract.View contentView) {
        this.contentView = contentView;
        // Registering here means that creating the presenter is enough to connect the view to it.
        this.contentView.setPresenter(this);
    }

    @Override
    public void queryMyCustomer(CustomerClueRequest request) {
        HttpUtils.post("http://m.app.example/mobile/rs/customerCrowd/query")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // The view gets null on failure, so it ends the refresh and stops
                        // load-more instead of waiting.
                        contentView.setData(null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);

                        // If decoding gives null, the view is never called for this request.
                        CrowdCustomerResponse data = JsonUtils.deserialize(response, CrowdCustomerResponse.class);
                        if (data != null) {
                            // Only the row list is passed on; the request offset is decided by the
                            // view.
                            contentView.setData(data.result.data);
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // After this the presenter has no view, so destroy should be the last call made on it.
        contentView = null;
    }
}
