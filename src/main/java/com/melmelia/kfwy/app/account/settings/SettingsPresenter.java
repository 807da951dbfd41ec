/*
 * Presenter for the settings screen that posts a logout request as JSON and then tells the view to
 * finish logging out. A network error and any reply that parses as BaseResponse both end in
 * onLogout, so the client leaves the account whatever the server answers; only an unparsable reply
 * stops it.
 */
package com.melmelia.kfwy.app.account.settings;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.account.LogoutRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SettingsPresenter implements SettingsContract.Presenter {

    private SettingsContract.View contentView;

    public SettingsPresenter(SettingsContract.View view) {
        contentView = view;
        // Registers itself with the view, so the activity's mPresenter points at this instance.
        contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        contentView = null;
    }

    @Override
    public void logout(LogoutRequest request) {
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/user/logout")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        contentView.onLogout();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseResponse result = JsonUtils.deserialize(response, BaseResponse.class);
                        if (result != null)
                            contentView.onLogout();
                    }
                });
    }
}
