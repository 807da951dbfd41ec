/*
 * Pairs the customer-referral screen with its presenter: the view sends a CrowdCustomerRequest
 * through publishCustomer and learns the outcome through onCustomerPublish.
 */
package com.melmelia.kfwy.app.owner.release.customer;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.request.owner.CrowdCustomerRequest;

public interface ReleaseCustomerContract {
    interface View extends BaseView<Presenter> {
        void onCustomerPublish(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        void publishCustomer(CrowdCustomerRequest request);
    }
}
