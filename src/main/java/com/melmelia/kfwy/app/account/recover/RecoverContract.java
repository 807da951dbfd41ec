/*
 * Pairs the password-reset view and presenter: the presenter sends the reset and captcha requests,
 * and calls the view back through onUpdate or onCaptcha when they answer.
 */
package com.melmelia.kfwy.app.account.recover;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.request.account.CaptchaRequest;
import com.melmelia.kfwy.data.request.account.RecoverRequest;

public interface RecoverContract {

    interface View extends BaseView<Presenter> {

        void onUpdate();

        void onCaptcha();
    }

    interface Presenter extends BasePresenter {

        void updatePassword(RecoverRequest request);

        void loadCaptcha(CaptchaRequest request);
    }
}
