/*
 * Carries out login and captcha requests for a LoginContract.View. Each method serializes the
 * request to JSON, posts it over HTTP, and on response deserializes the body and calls back the
 * view. A successful login stores the returned account in AccountApi and the token in shared
 * preferences before notifying the view. destroy() drops the view reference that both callbacks
 * use.
 */
package com.melmelia.kfwy.app.account.login;

import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

import okhttp3.Call;

@Deprecated
public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View contentView;

    public LoginPresenter(LoginContract.View contentView) {
        this.contentView = contentView;
        // Registers itself with the view, so building a presenter is enough to wire both sides
        // together.
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadLogin(LoginRequest request) {
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/user/login")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);

                        LoginResponse data = JsonUtils.deserialize(response,
                                LoginResponse.class);
                        // When deserialization gives null nothing happens; a failed login shows
                        // the server message instead of calling onLogin.
                        if (data != null) {
                            if (data.isSuccess) {
                                // Account and token are saved before onLogin, so the view can
                                // launch the next screen with the session already stored.
                                AccountApi.getInstance().setAccount(data.result);
                                SharedPreferencesUtils.save("token_name",
                                        "token_token", data.token);
                                contentView.onLogin(data.token);
                            } else {
                                ToastUtils.show(data.message);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadCaptcha(CaptchaRequest request) {
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/user/verifyCode")
                .content(JsonUtils.serialize(request))
                .build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                BaseResponse data = JsonUtils.deserialize(response,
                        BaseResponse.class);
                if (data != null) {
                    // The view gets the success flag, and the server message is toasted on success
                    // and on failure alike.
                    contentView.onCaptcha(data.isSuccess);
                    ToastUtils.show(data.message);
                }
            }
        });
    }

    @Override
    public void destroy() {
        contentView = null;
    }

}
