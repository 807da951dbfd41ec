/*
 * MVP contract for the service application form: the presenter submits a BaseVasRequest and the
 * view learns whether it succeeded.
 */
package com.melmelia.kfwy.app.account.vas;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.request.agent.vas.BaseVasRequest;

public interface VasApplyContract {

    interface View extends BaseView<Presenter> {
        void onVasApply(boolean success);
    }

    interface Presenter extends BasePresenter {
        void applyVas(BaseVasRequest request);
    }

}
