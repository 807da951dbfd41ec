/*
 * Pairs the customer list view with its presenter: the view asks for a page through
 * queryMyCustomer, and the presenter answers with setData.
 */
package com.melmelia.kfwy.app.owner.customer.my;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.owner.crowd.CustomerCrowdEntity;
import com.melmelia.kfwy.data.request.owner.publish.CustomerClueRequest;

import java.util.List;

public interface MyCustomerContract {

    interface View extends BaseView<MyCustomerContract.Presenter> {

        /**
         * Null means the request failed; an empty list means there are no more rows.
         */
        void setData(List<CustomerCrowdEntity> data);
    }

    interface Presenter extends BasePresenter {

        void queryMyCustomer(CustomerClueRequest request);
    }
}
