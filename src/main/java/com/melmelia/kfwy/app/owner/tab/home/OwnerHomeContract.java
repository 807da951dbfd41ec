/*
 * Links the owner home screen to its presenter. The presenter runs the notice and current-user
 * queries, and the view gets their results back through onNotifyQuery and setUser.
 */
package com.melmelia.kfwy.app.owner.tab.home;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.EmpEntity;
import com.melmelia.kfwy.data.request.owner.NotifyRequest;
import com.melmelia.kfwy.data.request.owner.emp.EmpRequest;

import java.util.List;

/**
 * <p>业主主页(接口)</p>
 */
public interface OwnerHomeContract {

    interface View extends BaseView<Presenter> {
        /**
         * 通知查询结果
         * @param notifies List<String>
         */
        void onNotifyQuery(List<String> notifies);

        /**
         * 当前用户信息
         * @param emp EmpEntity
         */
        void setUser(EmpEntity emp);
    }

    /**
     * Both queries return void, so results can only reach the screen through the View callbacks,
     * possibly some time after the call.
     */
    interface Presenter extends BasePresenter {

        void queryNotify(NotifyRequest request);

        void queryCurUser(EmpRequest request);
    }

}
