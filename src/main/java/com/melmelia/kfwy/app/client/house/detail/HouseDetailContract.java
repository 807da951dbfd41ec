/*
 * Pairs the house detail view and presenter: the presenter turns a url string into a PageResult
 * and hands it back through onUrlResult.
 */
package com.melmelia.kfwy.app.client.house.detail;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.url.PageResult;

public interface HouseDetailContract {
    interface View extends BaseView<Presenter> {

        void onUrlResult(PageResult pageResult);
    }

    interface Presenter extends BasePresenter {
        void getUrl(String url);
    }
}
