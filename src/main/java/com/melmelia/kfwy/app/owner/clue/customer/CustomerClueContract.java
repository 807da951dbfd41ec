/*
 * Pairs the customer clue list view with the presenter that queries clues; the query result comes
 * back through the view's callback.
 */
package com.melmelia.kfwy.app.owner.clue.customer;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.owner.clue.CustomerClueEntity;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;

import java.util.List;

/**
 * 契约类
 */
public interface CustomerClueContract {

    interface View extends BaseView<Presenter> {

        /**
         * Called with one page of results, which may be null.
         */
        void onCustomerClueQuery(List<CustomerClueEntity> data);

    }

    interface Presenter extends BasePresenter {

        void queryCustomerClue(CustomerClueRequest request);

    }

}
