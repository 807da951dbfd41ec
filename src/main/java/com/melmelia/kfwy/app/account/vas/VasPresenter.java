/*
 * Sends value-added service queries and hands their results to a VasContract.View. The constructor
 * stores the view and registers itself with it. queryVas posts the serialized request. On a parsed
 * reply it either passes the page data and total count to the view, or clears the view with an
 * empty result and toasts the server message. destroy drops the view reference.
 */
package com.melmelia.kfwy.app.account.vas;

import com.melmelia.kfwy.data.request.CommonResponse;
import com.melmelia.kfwy.data.request.agent.vas.BaseVasRequest;
import com.melmelia.kfwy.data.request.agent.vas.BaseVasResponse;
import com.melmelia.kfwy.data.request.owner.NotifyRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

/**
 * 增值服务
 */
public class VasPresenter implements VasContract.Presenter {

    private VasContract.View contentView;

    @Override
    public void queryNotify(NotifyRequest request) {

    }

    public VasPresenter(VasContract.View view) {
        contentView = view;
        contentView.setPresenter(this);
    }

    @Override
    public void queryVas(BaseVasRequest request) {

        HttpUtils.post("http://m.service.example/app-mobile/rs/assist/query").content(JsonUtils.serialize(request))
                .build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseVasResponse result = JsonUtils.deserialize(response, BaseVasResponse.class);
                // A reply that fails to parse yields null and leaves the view untouched, so only
                // parsed replies reach the view.
                if (result != null) {
                    if (result.isSuccess && result.result != null) {
                        // The payload is read as a CommonResponse for its data list and
                        // totalCount. A successful reply with no payload goes to the else branch
                        // instead.
                        contentView.onVasResult(((CommonResponse) result.result).data,
                                ((CommonResponse) result.result).totalCount);
                    } else {
                        contentView.onVasResult(null, 0);
                        ToastUtils.show(result.message);
                    }
                }
            }
        });
    }

    @Override
    public void start() {
        queryNotify(new NotifyRequest());
    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
