/*
 * Contract between the house map or list view and its presenter. The presenter's load methods post
 * requests, and results come back through the View callbacks.
 */
package com.melmelia.kfwy.app.tab.map;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.house.HouseCountEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.data.request.client.house.OrderRequest;

import java.util.List;

public interface HouseContract {

    interface View extends BaseView<Presenter> {

        void onHouseCount(List<HouseCountEntity> countMap);

        /**
         * start and totalCount come from the server's paged result and describe where entityList
         * sits in the full result set.
         */
        void onHouseQuery(List<HouseEntity> entityList, int start, int totalCount);

        void onLoadArea(List<AreaEntity> list);
        
        /**
         * HousePresenter calls this after every house and count reply, even one that failed to
         * parse.
         */
        void onComplete();
    }

    interface Presenter extends BasePresenter {

        void loadHouse(HouseRequest rp);

        void loadHouseCount(HouseRequest rp);

        void loadArea(AreaRequest rp);

        void loadOrder(OrderRequest rq);

    }

}
