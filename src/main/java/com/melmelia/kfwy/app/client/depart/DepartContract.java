/*
 * Pairs a view that is handed parsed page data with a presenter that builds that data from a
 * string.
 */
package com.melmelia.kfwy.app.client.depart;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.url.PageResult;

public interface DepartContract {

    interface View extends BaseView<Presenter> {
        void onUrlResult(PageResult mResult);
    }

    interface Presenter extends BasePresenter {
        void getUrl(String result);
    }
}
