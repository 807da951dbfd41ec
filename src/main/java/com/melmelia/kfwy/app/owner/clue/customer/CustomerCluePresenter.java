/*
 * Posts the view's paged request as JSON to the customer clue query endpoint and hands the decoded
 * clue list back to the view. Construction registers the presenter with its view, and destroy
 * drops the view.
 */
package com.melmelia.kfwy.app.owner.clue.customer;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

/**
 * CustomerClueActivity
 */
public class CustomerCluePresenter implements CustomerClueContract.Presenter {

    private CustomerClueContract.View contentView;

    public CustomerCluePresenter(CustomerClueContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void queryCustomerClue(CustomerClueRequest request) {
        HttpUtils
                .post("http://m.example/kfwy-mobile/rs/cusClue/query")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);

                        CustomerClueResponse data = JsonUtils.deserialize(response, CustomerClueResponse.class);
                        // If the body decodes to nothing or has no result, the view is not called
                        // at all and keeps its current loading state. A null data list inside a
                        // result is still passed on.
                        if (data != null && data.result != null) {
                            contentView.onCustomerClueQuery(data.result.data);
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        contentView = null;
    }

}
