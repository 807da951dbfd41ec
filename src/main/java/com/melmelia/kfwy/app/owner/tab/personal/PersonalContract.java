/*
 * Two-way contract for the personal tab: the view receives the user record and the avatar upload
 * result, and the presenter fetches the current user and sends profile updates.
 */
package com.melmelia.kfwy.app.owner.tab.personal;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.request.account.AccountRequest;

public interface PersonalContract {

    interface View extends BaseView<Presenter> {
        void onUserUpdate(AccountEntity account);

        void onImageUpdate(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        void getUserInfo();

        void updateInfo(AccountRequest request);
    }
}
