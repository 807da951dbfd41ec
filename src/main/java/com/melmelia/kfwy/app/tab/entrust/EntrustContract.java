/*
 * Pairs the entrust form view with its presenter: the presenter loads area lists by level (1
 * province, 2 city, 3 region) into onRegion and reports whether a submitted entrust was saved
 * through onEntrustInsert.
 */
package com.melmelia.kfwy.app.tab.entrust;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.EntrustRequest;

import java.util.List;

public interface EntrustContract {
    interface View extends BaseView<Presenter> {

        void onRegion(List<AreaEntity> results, Integer level);

        void onEntrustInsert(boolean hasSucceeded);

    }

    interface Presenter extends BasePresenter {

        void loadRegion(AreaRequest request);

        void insertEntrust(EntrustRequest request);

    }
}
