/*
 * Empty view and presenter contract for the map tab, adding nothing to the base interfaces.
 */
package com.melmelia.kfwy.app.client.tab.map;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;

public interface MapContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
