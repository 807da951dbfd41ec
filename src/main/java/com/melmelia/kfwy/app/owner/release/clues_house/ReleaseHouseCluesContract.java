/*
 * Pairs the house-clue screen with its presenter. The view receives publish success and area
 * lists; the presenter accepts the clue to post and area lookups.
 */
package com.melmelia.kfwy.app.owner.release.clues_house;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;

import java.util.List;

public interface ReleaseHouseCluesContract {

    interface View extends BaseView<Presenter> {

        void onHouseCluePublish();

        void onRegion(List<AreaEntity> data);
    }

    interface Presenter extends BasePresenter {

        void publishHouseClue(HouseClueRequest clueRequest);

        void getRegion(AreaRequest request);
    }

}
