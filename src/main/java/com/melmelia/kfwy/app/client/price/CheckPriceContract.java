package com.melmelia.kfwy.app.client.price;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.client.AreaEntity;
import com.melmelia.kfwy.data.entity.client.PriceEntity;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.price.PriceRequest;

import java.util.List;

/**
 * Pairs the price screen with its presenter: the presenter's loadPrice and loadCity answer through
 * the view's setPrice and setCity, and BaseView supplies the setPresenter link between the two.
 */
public interface CheckPriceContract {
    interface View extends BaseView<Presenter> {

        void setPrice(PriceEntity datum, List<PriceEntity> data);

        void setCity(List<AreaEntity> data);

    }

    interface Presenter extends BasePresenter {

        void loadPrice(PriceRequest request);

        void loadCity(AreaRequest request);

    }
}
