/*
 * Pairs the region screen with its presenter: the view asks for one tier of areas through
 * getRegion and gets that tier's list back through onRegion.
 */
package com.melmelia.kfwy.app.account.region;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;

import java.util.List;

public interface RegionSelectContract {
    interface View extends BaseView<Presenter> {
        void onRegion(List<AreaEntity> data);
    }

    interface Presenter extends BasePresenter {
        void getRegion(AreaRequest request);
    }
}
