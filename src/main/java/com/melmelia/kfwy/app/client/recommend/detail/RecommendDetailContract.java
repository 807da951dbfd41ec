/*
 * Pairs the recommendation-detail view with its presenter, adding no methods to the base view and
 * presenter interfaces.
 */
package com.melmelia.kfwy.app.client.recommend.detail;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;

public interface RecommendDetailContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
