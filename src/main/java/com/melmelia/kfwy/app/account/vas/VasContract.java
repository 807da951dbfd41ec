/*
 * MVP contract for the service list: the presenter pages through a user's service applications and
 * queries notification strings. The view receives either each page together with the overall
 * total, or the strings.
 */
package com.melmelia.kfwy.app.account.vas;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.BaseVasEntity;
import com.melmelia.kfwy.data.request.agent.vas.BaseVasRequest;
import com.melmelia.kfwy.data.request.owner.NotifyRequest;

import java.util.List;

public interface VasContract {

    interface View extends BaseView<Presenter> {

        void onVasResult(List<BaseVasEntity> data, int total);

        void onNotifyQuery(List<String> items);
    }

    interface Presenter extends BasePresenter {
        void queryVas(BaseVasRequest request);

        void queryNotify(NotifyRequest request);
    }

}
