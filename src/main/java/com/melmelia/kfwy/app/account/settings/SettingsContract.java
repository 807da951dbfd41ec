/*
 * MVP contract for settings: the presenter sends a logout request and the view reacts in onLogout.
 */
package com.melmelia.kfwy.app.account.settings;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.request.account.LogoutRequest;

public interface SettingsContract {

    interface View extends BaseView<Presenter> {
        void onLogout();
    }

    interface Presenter extends BasePresenter {
        void logout(LogoutRequest request);
    }

}
