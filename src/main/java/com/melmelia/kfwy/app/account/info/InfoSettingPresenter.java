/*
 * Sends area and account-update requests as JSON posts and hands the parsed replies to the view.
 * The constructor registers this presenter with the view through setPresenter. Each callback
 * deserialises the body and calls the view only when that yields an object, so an unparsable reply
 * never reaches the screen. destroy clears the view reference.
 */
package com.melmelia.kfwy.app.account.info;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.account.AccountRequest;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

public class InfoSettingPresenter implements InfoSettingContract.Presenter {

    private InfoSettingContract.View contentView;

    public InfoSettingPresenter(InfoSettingContract.View contentView) {
        this.contentView = contentView;
        contentView.setPresenter(this);
    }

    @Override
    public void updateData(AccountRequest request) {
        HttpUtils.post("https://m.app.example/mobile/rs/user/updateInfo")
                .content(JsonUtils.serialize(request))
                .build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String responseBody, int statusCode) {
                super.onResponse(responseBody, statusCode);
                // The server message is shown as a toast whether or not the update succeeded; the
                // view uses only isSuccess to decide whether to leave.
                BaseResponse result = JsonUtils.deserialize(responseBody, BaseResponse.class);
                if (result != null) {
                    ToastUtils.show(result.message);
                    contentView.onDataUpdate(result.isSuccess);
                }
            }
        });
    }

    @Override
    public void loadData(AreaRequest request) {
        HttpUtils.post("http://m.app.example/mobile/rs/area/select")
                .content(JsonUtils.serialize(request))
                .build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String responseBody, int statusCode) {
                super.onResponse(responseBody, statusCode);
                AreaResponse result = JsonUtils.deserialize(responseBody, AreaResponse.class);
                if (result != null) {
                    // The result list may be null; setData returns early on null, which stops the
                    // level chain.
                    contentView.setData(result.result);
                }
            }
        });
    }

    @Override
    public void start() {
        // Asks for level 1, the provinces.
        AreaRequest request = new AreaRequest();
        request.setLevel(1);
        loadData(request);
    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
