/*
 * Declares the house-recommendation screen's two sides: the presenter creates or updates a
 * recommendation from a CrowdHouseRequest and fetches area lists from an AreaRequest, and the view
 * receives each outcome through a matching callback.
 */
package com.melmelia.kfwy.app.owner.release.house;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.owner.CrowdHouseRequest;

import java.util.List;

public interface ReleaseHouseContract {
    interface View extends BaseView<Presenter> {
        void onRecommendUpdate(boolean isSuccess);

        void onRecommendCreate(boolean isSuccess);

        /**
         * Receives the area list of a getRegion reply, but only when that reply still matches the
         * request's current level and parent.
         */
        void onRegion(List<AreaEntity> list);
    }

    interface Presenter extends BasePresenter {
        void updateRecommend(CrowdHouseRequest request);

        void createRecommend(CrowdHouseRequest request);

        void getRegion(AreaRequest request);
    }
}
