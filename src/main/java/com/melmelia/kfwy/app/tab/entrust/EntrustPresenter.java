/*
 * Sends the entrust form's network requests and relays the answers to the view: insertEntrust
 * posts a serialized EntrustRequest and reports success or failure, and loadRegion posts an
 * AreaRequest and returns the area list tagged with the requested level. start triggers the first,
 * level-1 area load. Both calls return at once, and results arrive later through the
 * SimpleCallback methods.
 */
package com.melmelia.kfwy.app.tab.entrust;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.client.EntrustRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

import okhttp3.Call;

public class EntrustPresenter implements EntrustContract.Presenter {
    private EntrustContract.View contentView;

    public EntrustPresenter(EntrustContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void insertEntrust(EntrustRequest request) {
        final String url = "https://m.warehouse-app.example/app-mobile/rs/entrust/add";
        HttpUtils.post(url).content(JsonUtils.serialize(request)).build().execute(new SimpleCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Transport errors always report failure, so the form keeps its contents.
                contentView.onEntrustInsert(Boolean.FALSE);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The server message is shown as a toast whether or not isSuccess is true; a body
                // that deserializes to null gives no toast and no callback to the view.
                final BaseResponse result = JsonUtils.deserialize(response, BaseResponse.class);
                if (result != null) {
                    ToastUtils.show(result.message);
                    contentView.onEntrustInsert(result.isSuccess);
                }
            }
        });
    }

    @Override
    public void loadRegion(final AreaRequest params) {
        final String url = "http://m.warehouse-app.example/app-mobile/rs/area/select";
        // Only onResponse is overridden here, so a failed area request produces no onRegion call
        // and the spinner keeps its old list.
        HttpUtils.post(url).content(JsonUtils.serialize(params)).build().execute(new SimpleCallback() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                AreaResponse result = JsonUtils.deserialize(response, AreaResponse.class);
                // The level comes from the request, not the response, so the view knows which
                // spinner to fill. The response is only used when it parses to a non-null AreaResponse.
                if (result != null) {
                    contentView.onRegion(result.result, params.getLevel());
                }
            }
        });
    }

    @Override
    public void start() {
        // The first load sends level 1 with no parent id set, which the view maps to the province
        // spinner.
        AreaRequest request = new AreaRequest();
        request.setLevel(1);
        loadRegion(request);
    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
