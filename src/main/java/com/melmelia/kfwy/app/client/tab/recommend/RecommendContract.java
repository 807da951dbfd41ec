/*
 * Declares the recommend screen's contract: loadData is overloaded on area and recommend requests,
 * and the view receives an area list with its total or a creation notice.
 */
package com.melmelia.kfwy.app.client.tab.recommend;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest;

import java.util.List;

public interface RecommendContract {

    interface View extends BaseView<Presenter> {

        /**
         * total is a boxed Integer, so it can be null.
         */
        void setData(List<AreaEntity> areas, Integer total);

        void onRecommendCreated();
    }

    interface Presenter extends BasePresenter {

        void loadData(AreaRequest request);

        void loadData(RecommendRequest request);
    }

}
