/*
 * Declares the view and presenter pair for the account tab: the presenter posts avatar changes and
 * fetches the current user, and answers through onImageUpdate with a success flag and onUserUpdate
 * with the account.
 */
package com.melmelia.kfwy.app.tab.mine;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.data.request.account.AccountRequest;

public interface MineContract {

    interface View extends BaseView<Presenter> {
        // 更新头像
        void onImageUpdate(boolean result);

        void onUserUpdate(AccountEntity entity);
    }

    interface Presenter extends BasePresenter {
        // 更新头像
        void updateImage(AccountRequest request);
        // 获取用户信息
        void getUserInfo();
    }
}
