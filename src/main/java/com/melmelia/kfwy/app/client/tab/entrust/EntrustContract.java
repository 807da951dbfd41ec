/*
 * Pairs a view and a presenter for the entrust form. The presenter loads area lists level by level
 * and submits entrusts. The view receives each list together with its level, and receives the
 * outcome of each submit.
 */
package com.melmelia.kfwy.app.client.tab.entrust;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.EntrustRequest;

import java.util.List;

/**
 * 委托契约接口
 *
 */
public interface EntrustContract {

    interface View extends BaseView<Presenter> {

        /**
         *
         * @param list 区域数据
         * @param level 区域等级（1：省；2：市；3：区）
         */
        void onRegion(List<AreaEntity> list, Integer level);

        /**
         * Receives true when the server accepted the entrust, false on failure.
         */
        void onEntrustInsert(boolean isSuccess);

    }

    interface Presenter extends BasePresenter {

        void loadRegion(AreaRequest request);

        void insertEntrust(EntrustRequest request);
    }

}
