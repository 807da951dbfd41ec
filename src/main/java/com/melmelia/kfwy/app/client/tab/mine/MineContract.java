/*
 * Defines how the personal tab screen and its presenter talk: the presenter uploads an avatar or
 * fetches the user, and reports back through the view's two callbacks.
 */
package com.melmelia.kfwy.app.client.tab.mine;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.request.account.AccountRequest;

public interface MineContract {

    interface View extends BaseView<Presenter> {

        void onImageUpdate(boolean isSuccess);

        void onUserUpdate(AccountEntity account);
    }

    interface Presenter extends BasePresenter {

        void updateImage(AccountRequest request);

        void getUserInfo();
    }

}
