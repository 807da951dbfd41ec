/*
 * Pairs the registration view and presenter: the presenter sends the sign-up and captcha requests,
 * and calls back onRegister or onCaptcha, the latter with whether the captcha request succeeded.
 */
package com.melmelia.kfwy.app.account.register;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.RegisterRequest;

public interface RegisterContract {

    interface View extends BaseView<Presenter> {

        void onRegister();

        void onCaptcha(Boolean success);
    }

    interface Presenter extends BasePresenter {

        void loadRegister(RegisterRequest request);

        void loadCaptcha(CaptchaRequest request);
    }
}
