/*
 * View and presenter contract for the user's house list: the presenter loads a page for a request
 * offset, and the view receives it.
 */
package com.melmelia.kfwy.app.owner.house.my;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.owner.crowd.HouseCrowdEntity;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;

import java.util.List;

public interface MyHouseContract {

    interface View extends BaseView<Presenter> {

        void setData(List<HouseCrowdEntity> data);
    }

    interface Presenter extends BasePresenter {

        void queryMyHouse(HouseClueRequest request);
    }
}
