package com.melmelia.kfwy.app.client.tab.map;

import com.melmelia.basic.base.BasePresenter;
import com.melmelia.basic.base.BaseView;

public interface MapContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
