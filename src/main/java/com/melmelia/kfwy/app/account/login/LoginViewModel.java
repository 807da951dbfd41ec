/*
 * Holds the login form state for data binding and talks to the account server. getCaptcha
 * validates the phone, requests a code, reports the outcome to the navigator and starts a
 * 60-second cool-down on success. login posts the credentials and, on success, stores the account
 * and token before telling the navigator. Replies arrive through SimpleCallback and are parsed
 * with JsonUtils; a null parse result is ignored. setNavigator must be called before any request
 * completes, as replies call the navigator directly.
 */
package com.melmelia.kfwy.app.account.login;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melmelia.kfwy.data.db.AccountApi;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.LoginRequest;
import com.melmelia.kfwy.data.request.account.LoginResponse;
import com.melmelia.kfwy.util.ActivityUtils;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

import okhttp3.Call;

public class LoginViewModel extends BaseObservable {

    public final ObservableField<String> userPhone = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();

    /**
     * Label for the captcha button; the activity's cool-down observer rewrites it on each tick.
     */
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");

    // NOTE：是否快速登录
    public final ObservableBoolean isQuick = new ObservableBoolean(true);
    // NOTE：是否可以获取验证码
    public final ObservableBoolean canCaptcha = new ObservableBoolean(true);
    // NOTE：冷却时间
    public final ObservableInt coolDown = new ObservableInt();

    private Context mContext;

    private LoginNavigator mNavigator;

    public LoginViewModel(Context context) {
        mContext = context;
    }

    public void setNavigator(LoginNavigator navigator) {
        mNavigator = navigator;
    }

    public void onCheckedChange() {

    }

    // 获取验证码
    public void getCaptcha() {
        String phoneNumber = userPhone.get();
        // An invalid number only shows a toast; no request is sent.
        if (!ActivityUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils.show("请输入正确的手机号！");
        } else {

            HttpUtils.post("https://m.warehouse-app.example/kfwy-mobile/rs/user/verifyCode")
                    .content(JsonUtils.serialize(new CaptchaRequest(phoneNumber)))
                    .build().execute(new SimpleCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    // Falls back to the exception's toString when it carries no message, so the
                    // toast still names the error.
                    ToastUtils.show(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                }

                @Override
                public void onResponse(String response, int code) {
                    super.onResponse(response, code);
                    BaseResponse result = JsonUtils.deserialize(response, BaseResponse.class);
                    if (null != result) {
                        ToastUtils.show(result.message);
                        mNavigator.onCaptcha(result.isSuccess);
                        // The flag is inverted: a successful send disables the button and starts
                        // the countdown, while a failure leaves it enabled.
                        setCaptchaBtn(!result.isSuccess);
                    }
                }
            });
        }
    }

    /**
     * isEnable true sets coolDown to 0, and one tick a second later sets canCaptcha true and
     * stops. false sets coolDown to 60 and ticks once a second: each tick refreshes canCaptcha
     * from the current value and then decrements. So 60 reaches 0 after 60 ticks, and canCaptcha
     * turns true on the 61st tick, which stops the loop.
     */
    private void setCaptchaBtn(Boolean isEnable) {
        coolDown.set(isEnable ? 0 : 60);
        canCaptcha.set(coolDown.get() == 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                canCaptcha.set(coolDown.get() == 0);
                if (coolDown.get() > 0) {
                    coolDown.set(coolDown.get() - 1);
                    new Handler().postDelayed(this, 1 * 1000);
                }
            }
        }, 1 * 1000);
    }

    public void login() {

        LoginRequest request;

        // Quick login adds the user-type code from getUserType; otherwise only phone and password
        // are sent.
        if (isQuick.get()) {
            // 快速登陆
            request = new LoginRequest(userPhone.get(), password.get(), getUserType());
        } else {
            request = new LoginRequest(userPhone.get(), password.get());
        }

        HttpUtils.post("https://m.warehouse-app.example/kfwy-mobile/rs/user/login")
                .content(JsonUtils.serialize(request))
                .build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int code) {
                super.onResponse(response, code);
                LoginResponse result = JsonUtils.deserialize(response, LoginResponse.class);
                if (null != result) {
                    if (result.isSuccess) {
                        // The account and the token are stored before navigating; the token goes
                        // to preference file "token_name" under key "token_token".
                        AccountApi.getInstance().setAccount(result.result);
                        SharedPreferencesUtils.save("token_name", "token_token", result.token);
                        mNavigator.onLogin();
                    } else {
                        ToastUtils.show(result.message);
                    }
                }
            }
        });
    }

    // 忘记密码
    public void forgivePassword() {
        mNavigator.onForgivePassword();
    }

    // 注册
    public void signUp() {
        mNavigator.onSignUp();
    }

    // 获取用户类型
    private String getUserType() {

        // Maps the start type saved in preferences to a numeric user-type string, e.g.
        // "value_start_type_agent" gives "2"; any other stored value gives an empty string.
        String startType = SharedPreferencesUtils
                .read("name_start_type", "key_start_type");

        switch (startType) {
            case "value_start_type_client":
                return "1";
            case "value_start_type_agent":
                return "2";
            case "value_start_type_owner":
                return "3";
            case "value_start_type_part_time":
                return "4";
        }

        return "";
    }

}
