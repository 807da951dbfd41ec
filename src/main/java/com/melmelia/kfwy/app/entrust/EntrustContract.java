/*
 * Pairs the entrust screen with its presenter: the presenter takes insert and region requests, and
 * the view receives region lists tagged with their level and a success flag for each insert.
 */
package com.melmelia.kfwy.app.entrust;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.EntrustRequest;

import java.util.List;

/**
 * 客户或者房源委托
 */
public interface EntrustContract {

    public interface View extends BaseView<Presenter> {
        void onRegion(List<AreaEntity> areas, Integer level);

        void onEntrustInsert(boolean result);
    }

    public interface Presenter extends BasePresenter {
        void insertEntrust(final EntrustRequest request);

        void loadRegion(final AreaRequest request);
    }

}
