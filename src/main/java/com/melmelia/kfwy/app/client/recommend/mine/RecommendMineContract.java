package com.melmelia.kfwy.app.client.recommend.mine;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.RecommendEntity;
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest;

import java.util.List;

public interface RecommendMineContract {

    interface View extends BaseView<Presenter> {
        /**
         * Receives one page of results. The fragment appends it to the list it already shows; the
         * first page replaces that list.
         */
        void setData(List<RecommendEntity> data);
    }

    interface Presenter extends BasePresenter {
        /**
         * The request carries the user's phone, start offset, page size and recommend type.
         */
        void queryRecommend(RecommendRequest request);
    }
}
