/*
 * Declares nothing beyond BaseView and BasePresenter, so MapPresenter can only link itself to the
 * view.
 */
package com.melmelia.kfwy.app.tab.map;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;

public interface MapContract {

    interface View extends BaseView<MapContract.Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
