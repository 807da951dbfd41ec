/*
 * Pairs the house clue list view with the presenter that queries house clues; results return
 * through the view callback.
 */
package com.melmelia.kfwy.app.owner.clue.house;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.owner.clue.HouseClueEntity;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;

import java.util.List;

/**
 * 契约类
 */
public interface HouseClueContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives one page of clues, which may be null.
         */
        void onHouseClueQuery(List<HouseClueEntity> data);

    }

    interface Presenter extends BasePresenter {

        void queryHouseClue(HouseClueRequest request);

    }

}
