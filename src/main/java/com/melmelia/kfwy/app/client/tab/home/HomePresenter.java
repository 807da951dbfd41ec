/*
 * Drives the home tab by posting JSON requests through HttpUtils and handing each deserialized
 * reply to the bound view. start reads the saved city code and fires eight loads: home areas,
 * banner, recommended parks, recommend notices, both entrust notice types, counts and the monthly
 * report. No load waits for another, and each reply updates only its own part of the view. Replies
 * that deserialize to null are dropped. Only the two notify loads override onError, and they pass
 * null to the view.
 */
package com.melmelia.kfwy.app.client.tab.home;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CountRequest;
import com.melmelia.kfwy.data.request.CountResponse;
import com.melmelia.kfwy.data.request.ReportRequest;
import com.melmelia.kfwy.data.request.ReportResponse;
import com.melmelia.kfwy.data.request.client.home.BannerResponse;
import com.melmelia.kfwy.data.request.client.home.HomeRequest;
import com.melmelia.kfwy.data.request.client.home.HomeResponse;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.data.request.client.house.HouseResponse;
import com.melmelia.kfwy.data.request.client.house.OrderRequest;
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest;
import com.melmelia.kfwy.data.request.owner.NotifyRequest;
import com.melmelia.kfwy.data.request.owner.NotifyResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

public class HomePresenter
        implements HomeContract.Presenter {
    /**
     * Set in the constructor and cleared by destroy.
     */
    private HomeContract.View contentView;

    @Override
    public void report() {
        // Posts a ReportRequest with no fields set here. The reply reaches onReport only if it
        // deserializes to a non-null object.
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/price/monthReport")
                .content(JsonUtils.serialize(new ReportRequest())).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        ReportResponse data =
                                JsonUtils.deserialize(response, ReportResponse.class);
                        if (data != null) {
                            contentView.onReport(data);
                        }
                    }
                });
    }

    @Override
    public void count() {
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/count/count")
                .content(JsonUtils.serialize(new CountRequest())).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        CountResponse data =
                                JsonUtils.deserialize(response, CountResponse.class);
                        if (data != null) {
                            contentView.onCount(data);
                        }
                    }
                });
    }

    @Override
    public void loadOrder(OrderRequest orderRequest) {
        // Posts the caller's order as given. Whatever message the server returns is toasted,
        // because no status flag is checked here.
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/bespeak/add")
                .content(JsonUtils.serialize(orderRequest)).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse data =
                                JsonUtils.deserialize(response, BaseResponse.class);
                        if (data != null) {
                            ToastUtils.show(data.message);
                        }
                    }
                });
    }

    @Override
    public void loadEntrustNotify(final Integer notifyType) {
        NotifyRequest request = new NotifyRequest();
        // The city comes from AppContext here, while start reads it from shared preferences. The
        // type is sent in string form, so 1 becomes "1".
        request.city = AppContext.getCityCode();
        request.notifyType = String.valueOf(notifyType);
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/notify/entrust")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A failed request still reaches the view, as a null list for this type.
                        contentView.setEntrustNotify(notifyType, null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        NotifyResponse data =
                                JsonUtils.deserialize(response, NotifyResponse.class);
                        if (data != null) {
                            // notifyType is captured from the enclosing call, so each of start's
                            // two requests reports under its own type.
                            contentView.setEntrustNotify(notifyType, data.result);
                        }
                    }
                });
    }


    @Override
    public void loadParkRecommend(HouseRequest request) {
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/house/query")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HouseResponse data =
                                JsonUtils.deserialize(response, HouseResponse.class);
                        // Both the wrapper and its result are checked, but result.data is passed
                        // on as received.
                        if (data != null && data.result != null) {
                            contentView.onHomeRecommend(data.result.data);
                        }
                    }
                });
    }

    @Override
    public void loadRecommendNotify() {
        // The request is sent with default field values. The reply's recNotify strings feed the
        // view, not a result list.
        RecommendRequest request = new RecommendRequest();

        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/recommend/recNotify")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        contentView.setRecommendNotify(null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        NotifyResponse data =
                                JsonUtils.deserialize(response, NotifyResponse.class);
                        if (data != null) {
                            contentView.setRecommendNotify(data.recNotify);
                        }
                    }
                });
    }

    /**
     * 加载轮播
     */
    @Override
    public void loadBanner() {
        // The body is an empty string rather than serialized JSON. The reply must also carry
        // isSuccess before the banners are replaced.
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/home/banner")
                .content("").build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                                BannerResponse data =
                                        JsonUtils.deserialize(response, BannerResponse.class);
                                if (data != null && data.isSuccess) {
                                    contentView.setBanner(data.banners);
                                }
                    }
                });
    }


    /**
     * Wires both directions at construction: the presenter keeps the view, and the view receives
     * this presenter through setPresenter.
     */
    public HomePresenter(HomeContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void loadHome(HomeRequest request) {
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/home/index")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HomeResponse data =
                                JsonUtils.deserialize(response, HomeResponse.class);
                        if (data != null) {
                            // Only the area list from the home reply is used.
                            contentView.setCity(data.areaVos);
                        }
                    }
                });

    }

    @Override
    public void changeCity(HomeRequest request) {
        HttpUtils.post("http://m.warehouse.example/kfwy-mobile/rs/home/set/city")
                .content(JsonUtils.serialize(request)).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HomeResponse data =
                                JsonUtils.deserialize(response, HomeResponse.class);
                        if (data != null) {
                            // No reply fields are passed on. The view only learns that the reply
                            // deserialized.
                            contentView.onCityChange();
                        }
                    }
                });
    }

    @Override
    public void loadChangeCity() {
        // No request is made here; the call only relays to the view.
        contentView.onCityChanged();
    }

    @Override
    public void start() {
        // The same stored city value feeds both the home load and the park recommendation query.
        String city = SharedPreferencesUtils.read("name_city_code",
                "key_city_code");
        {
            HomeRequest homeRequest = new HomeRequest();
            homeRequest.city = city;
            loadHome(homeRequest);
        }
        loadBanner();

        HouseRequest parkRequest = new HouseRequest();
        parkRequest.city = city;
        // Requests the first page of ten recommended parks: start 0, pageSize 10.
        parkRequest.start = 0;
        parkRequest.isRecommend = true;
        parkRequest.pageSize = 10;
        loadParkRecommend(parkRequest);

        loadRecommendNotify();
        // The two entrust notice types are fetched as separate requests.
        loadEntrustNotify(1);
        loadEntrustNotify(2);
        count();
        report();
    }

    @Override
    public void destroy() {
        // Releases the view reference held since construction.
        contentView = null;
    }
}
