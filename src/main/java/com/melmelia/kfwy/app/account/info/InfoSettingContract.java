/*
 * Ties the info-setting screen to its presenter. Replies to loadData come back through setData as
 * a list of areas, and replies to updateData through onDataUpdate with the server's success flag.
 */
package com.melmelia.kfwy.app.account.info;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.account.AccountRequest;
import com.melmelia.kfwy.data.request.client.AreaRequest;

import java.util.List;

public interface InfoSettingContract {

    interface Presenter extends BasePresenter {

        void loadData(AreaRequest request);

        void updateData(AccountRequest request);
    }

    interface View extends BaseView<InfoSettingContract.Presenter> {

        void setData(List<AreaEntity> entities);

        void onDataUpdate(boolean isSuccess);
    }
}
