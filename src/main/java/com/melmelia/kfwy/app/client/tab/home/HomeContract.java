/*
 * Defines the two-way contract between the home tab screen and its presenter. The presenter issues
 * network loads and pushes each result back through the View callbacks, and a View receives its
 * Presenter through setPresenter.
 */
package com.melmelia.kfwy.app.client.tab.home;

import com.melmelia.kfwy.base.BasePresenter;
import com.melmelia.kfwy.base.BaseView;
import com.melmelia.kfwy.data.entity.HouseEntity;
import com.melmelia.kfwy.data.entity.client.BannerEntity;
import com.melmelia.kfwy.data.entity.client.CityEntity;
import com.melmelia.kfwy.data.entity.client.NotifyEntity;
import com.melmelia.kfwy.data.request.CountResponse;
import com.melmelia.kfwy.data.request.ReportResponse;
import com.melmelia.kfwy.data.request.client.home.HomeRequest;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.data.request.client.house.OrderRequest;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
    interface View extends BaseView<Presenter> {


        void setCity(ArrayList<CityEntity> cityVos);

        void onReport(ReportResponse reportEntities);

        void onCount(CountResponse countEntity);

        /**
         * Called after the server accepts a changeCity request. onCityChanged is the variant that
         * loadChangeCity triggers directly, without any request.
         */
        void onCityChange();

        void onCityChanged();

        /**
         * The type echoes the notifyType that was requested, so the view can tell the type 1 and
         * type 2 replies apart when both are loaded together. The list is null when the request
         * failed.
         */
        void setEntrustNotify(Integer type, List<NotifyEntity> entustNotifys);

        void setBanner(List<BannerEntity> banners);

        void onHomeRecommend(List<HouseEntity> houses);

        void setRecommendNotify(List<String> notify);

        void setCustomNotify(List<NotifyEntity> notifys);

        void setOwnerNotify(List<NotifyEntity> notifys);
    }

    interface Presenter extends BasePresenter {

        void report();

        void count();

        void loadOrder(OrderRequest orderRequest);

        void loadEntrustNotify(Integer notifyType);

        void loadParkRecommend(HouseRequest request);

        void loadRecommendNotify();

        void loadBanner();


        void loadHome(HomeRequest request);


        void changeCity(HomeRequest request);


        void loadChangeCity();
    }
}
