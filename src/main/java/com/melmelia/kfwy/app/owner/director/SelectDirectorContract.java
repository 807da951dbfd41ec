/*
 * View and presenter contract for picking an employee: the presenter loads pages and performs the
 * relate call, and the view receives the results.
 */
package com.melmelia.kfwy.app.owner.director;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.EmpEntity;
import com.melmelia.kfwy.data.request.owner.emp.EmpRequest;

import java.util.List;

public interface SelectDirectorContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives one page of results; null means the query failed.
         */
        void setData(List<EmpEntity> data);

        void onEmpRelate(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {

        void queryEmp(EmpRequest request);

        void relateEmp(EmpRequest request);
    }
}
