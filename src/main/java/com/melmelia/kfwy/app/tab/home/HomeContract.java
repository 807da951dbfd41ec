/*
 * Pairs the home tab's screen with the object that loads its data. The presenter starts each
 * request and, once a reply is parsed, hands the result back through the matching View setter. The
 * presenter gets its View in its constructor and registers itself through setPresenter, so each
 * side holds the other until the presenter is destroyed.
 */
package com.melmelia.kfwy.app.tab.home;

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
        void onCount(CountResponse response);

        void setBanner(List<BannerEntity> banners);

        /**
         * The type is echoed back from the request, so one setter serves both entrust notice
         * lists. A null list means that load failed.
         */
        void setEntrustNotify(Integer type, List<NotifyEntity> entities);

        void setRecommendNotify(List<String> recNotify);

        void onHomeRecommend(List<HouseEntity> content);

        void onReport(ReportResponse response);

        void setCity(ArrayList<CityEntity> areaVos);

        void setCustomNotify(List<NotifyEntity> entities);

        /**
         * onCityChanged fires straight from loadChangeCity, while onCityChange follows a server
         * reply to changeCity.
         */
        void onCityChanged();

        void onCityChange();
    }

    interface Presenter extends BasePresenter {
        void count();

        void loadOrder(OrderRequest request);

        void loadEntrustNotify(Integer notifyType);

        void loadRecommendNotify();

        void loadParkRecommend(HouseRequest request);

        void report();

        void loadBanner();

        void loadHome(HomeRequest request);

        void changeCity(HomeRequest request);

        void loadChangeCity();
    }
}
