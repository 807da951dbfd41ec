/*
 * Sends the password-reset and captcha requests as JSON posts through HttpUtils and reports back
 * to the view it was built with. Network errors become a toast of the exception message, or of its
 * toString when the message is empty. destroy clears the view reference, and both response
 * handlers check it before calling back.
 */
package com.melmelia.kfwy.app.account.recover;

import android.text.TextUtils;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.RecoverRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RecoverPresenter implements RecoverContract.Presenter {

    private RecoverContract.View contentView;

    /**
     * Registers itself on the view at once, so the view holds this presenter as soon as it is
     * constructed.
     */
    public RecoverPresenter(RecoverContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // After this, responses still in flight show their toasts but no longer call the view.
        contentView = null;
    }

    @Override
    public void updatePassword(RecoverRequest request) {
        HttpUtils.post("https://api.example/kfwy-mobile/rs/user/updatePassword")
                .content(JsonUtils.serialize(request)).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
            }

            // onUpdate runs for every response that arrives, whether or not it parses or carries a
            // message. A failure reaching onError shows its message and leaves the form open.
            @Override
            public void onResponse(String resp, int id) {
                BaseResponse response = JsonUtils.deserialize(resp, BaseResponse.class);
                if (response != null && !TextUtils.isEmpty(response.message)) {
                    ToastUtils.show(response.message);
                }

                if (contentView != null) {
                    contentView.onUpdate();
                }
            }
        });
    }

    @Override
    public void loadCaptcha(CaptchaRequest request) {
        HttpUtils.post("https://api.example/kfwy-mobile/rs/user/verifyCode")
                .content(JsonUtils.serialize(request)).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
            }

            @Override
            public void onResponse(String resp, int id) {
                BaseResponse response = JsonUtils.deserialize(resp, BaseResponse.class);

                // The view is told to start its countdown only when the answer parses and carries
                // a non-empty message; any other answer, including unparseable text, starts no
                // countdown.
                if (response != null && !TextUtils.isEmpty(response.message)) {
                    if (contentView != null) {
                        contentView.onCaptcha();
                    }
                    ToastUtils.show(response.message);
                }
            }
        });
    }
}
