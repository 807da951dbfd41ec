/*
 * Pairs a login view with its presenter: the presenter sends captcha and login requests, then
 * calls back the view with the captcha outcome or the login token.
 */
package com.melmelia.kfwy.app.account.login;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.LoginRequest;

@Deprecated
public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void onCaptcha(Boolean isSuccess);

        void onLogin(String token);
    }

    interface Presenter extends BasePresenter {

        void loadCaptcha(CaptchaRequest request);

        void loadLogin(LoginRequest request);

    }

}
