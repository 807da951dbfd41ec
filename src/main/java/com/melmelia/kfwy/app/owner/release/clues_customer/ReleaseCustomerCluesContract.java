/*
 * Defines the contract between the customer-clue form and its presenter: the view asks for region
 * lists and for publishing, and the presenter answers through the two callbacks.
 */
package com.melmelia.kfwy.app.owner.release.clues_customer;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;

import java.util.List;

public interface ReleaseCustomerCluesContract {
    interface View extends BaseView<Presenter> {
        /**
         * Receives the region list for the level the view requested.
         */
        void onRegion(List<AreaEntity> data);

        /**
         * Reports whether publishing succeeded, including network or parse failures as false.
         */
        void onCustomerCluePublish(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取地址信息
         */
        void getRegion(AreaRequest request);

        /**
         * 发布客户寻仓信息
         */
        void publishCustomerClue(CustomerClueRequest request);
    }
}
