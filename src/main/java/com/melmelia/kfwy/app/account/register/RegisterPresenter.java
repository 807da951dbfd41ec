/*
 * Sends captcha and registration requests for the registration screen and reports each outcome to
 * the view it was built with. Each request serialises its argument to JSON and posts it. The reply
 * is parsed as a BaseResponse, whose isSuccess and message drive the view callback and a toast.
 * The view is bound in the constructor and released by destroy.
 */
package com.melmelia.kfwy.app.account.register;

import android.text.TextUtils;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.RegisterRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

import okhttp3.Call;

public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.View contentView;

    /**
     * Registers itself with the view at once, so the view can call back into this presenter as
     * soon as construction returns.
     */
    public RegisterPresenter(RegisterContract.View contentView) {
        this.contentView = contentView;
        contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadCaptcha(CaptchaRequest request) {
        // The captcha result reaches the view through onCaptcha on both the failure and success
        // paths, except when the reply fails to parse.
        HttpUtils.post("https://m.warehouse.example/app-mobile/rs/user/verifyCode")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Falls back to the exception's toString when its message is null or
                        // empty, so the toast still names the exception.
                        ToastUtils.show(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        contentView.onCaptcha(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse baseResponse = JsonUtils.deserialize(response, BaseResponse.class);
                        // A reply that does not parse produces neither a view callback nor a
                        // toast.
                        if (baseResponse != null) {
                            contentView.onCaptcha(baseResponse.isSuccess);
                            ToastUtils.show(baseResponse.message);
                        }
                    }
                });
    }

    @Override
    public void loadRegister(RegisterRequest request) {
        HttpUtils.post("https://m.warehouse.example/app-mobile/rs/user/registry")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse baseResponse = JsonUtils.deserialize(response, BaseResponse.class);
                        // A reply that parses has its message shown when that message is non-empty;
                        // onRegister runs when the reply reports success.
                        if (baseResponse != null) {
                            if (!TextUtils.isEmpty(baseResponse.message)) ToastUtils.show(baseResponse.message);
                            if (baseResponse.isSuccess) contentView.onRegister();
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
