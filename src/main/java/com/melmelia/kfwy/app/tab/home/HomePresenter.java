/*
 * Drives the home tab by posting JSON requests to the mobile backend and turning each parsed reply
 * into one call on the view. start is the entry point: it reads the saved city code and fires the
 * city list, banner, recommendation, notice, count and report loads one after another. Each
 * callback deserializes the body into its response type and skips the view when parsing yields
 * null, so a bad body leaves that part of the screen untouched. destroy drops the view reference
 * that the callbacks use.
 */
package com.melmelia.kfwy.app.tab.home;

import android.view.View;
import android.widget.TextView;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;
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
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;
import com.oushangfeng.marqueelayout.MarqueeLayoutAdapter;

import java.util.ArrayList;

import okhttp3.Call;

public class HomePresenter implements HomeContract.Presenter {

    /**
     * The only link to the screen; it is set in the constructor and cleared by destroy.
     */
    private HomeContract.View contentView;

    /**
     * Registers with the view right away, so the view holds this presenter from construction on.
     */
    public HomePresenter(HomeContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    /**
     * Asks for the monthly price report of the city held in AppContext and passes any parsed reply
     * to onReport.
     */
    @Override
    public void report() {
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/price/monthReport")
                .content(JsonUtils.serialize(new ReportRequest(AppContext.getCityCode()))).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        ReportResponse object = JsonUtils.deserialize(response, ReportResponse.class);
                        if (object != null) {
                            contentView.onReport(object);
                            ArrayList<String> list = new ArrayList<>();
                            new MarqueeLayoutAdapter<String>(list) {
                                @Override
                                public void initView(View view, int position, String s) {
                                    TextView textView = (TextView) view;
                                    textView.setText(s);
                                }

                                @Override
                                public int getItemLayoutId() {
                                    return R.layout.item_simple_text;
                                }
                            };
                        }
                    }
                });
    }

    /**
     * Posts an empty CountRequest and hands any parsed CountResponse to onCount.
     */
    @Override
    public void count() {
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/count/count").content(JsonUtils.serialize(new CountRequest())).build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        CountResponse object = JsonUtils.deserialize(response, CountResponse.class);
                        if (null != object) {
                            contentView.onCount(object);
                        }
                    }
                });
    }

    /**
     * Submits the booking and shows whatever message the parsed reply carries as a toast; the view
     * gets no callback.
     */
    @Override
    public void loadOrder(OrderRequest request) {
        HttpUtils.post("https://m.app.example/kfwy-mobile/rs/bespeak/add").content(JsonUtils.serialize(request)).build().execute(
                new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse resp = JsonUtils.deserialize(response, BaseResponse.class);
                        if (resp != null) {
                            ToastUtils.show(resp.message);
                        }
                    }
                });
    }

    /**
     * notifyType is final so that both callbacks can echo it back, which lets the view tell the
     * two notice lists apart; start calls this with 1 and then 2.
     */
    @Override
    public void loadEntrustNotify(final Integer notifyType) {
        NotifyRequest request = new NotifyRequest();
        request.city = AppContext.getCityCode();
        // The request carries the type as text, so 1 is sent as "1".
        request.notifyType = String.valueOf(notifyType);
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/notify/entrust").content(JsonUtils.serialize(request)).build().execute(
                new SimpleCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A failed call still reaches the view, with a null list for that type.
                        contentView.setEntrustNotify(notifyType, null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        NotifyResponse resp = JsonUtils.deserialize(response, NotifyResponse.class);
                        if (resp != null) {
                            contentView.setEntrustNotify(notifyType, resp.result);
                        }
                    }
                });
    }

    /**
     * Loads a page of listings and shows them as the home recommendations.
     */
    @Override
    public void loadParkRecommend(HouseRequest request) {
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/house/query").content(JsonUtils.serialize(request)).build().execute(
                new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HouseResponse resp = JsonUtils.deserialize(response, HouseResponse.class);
                        // Both checks are needed: the parsed body can be null, and so can its
                        // result field.
                        if (resp != null && resp.result != null) {
                            // result is read as a CommonResponse to reach the data list passed to
                            // the view.
                            contentView.onHomeRecommend(((CommonResponse) resp.result).data);
                        }
                    }
                });
    }

    /**
     * Loads the scrolling recommendation lines; on a network error the view is given null instead
     * of a list.
     */
    @Override
    public void loadRecommendNotify() {
        RecommendRequest request = new RecommendRequest();
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/recommend/recNotify").content(JsonUtils.serialize(request)).build()
                .execute(
                        new SimpleCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                contentView.setRecommendNotify(null);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                super.onResponse(response, id);
                                NotifyResponse resp = JsonUtils.deserialize(response, NotifyResponse.class);
                                if (resp != null) {
                                    contentView.setRecommendNotify(resp.recNotify);
                                }
                            }
                        });
    }

    /**
     * Sends an empty body. Banners reach the view only when the reply parses and isSuccess is
     * true; otherwise setBanner is not called.
     */
    @Override
    public void loadBanner() {
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/home/banner").content("").build().execute(
                new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        BannerResponse resp = JsonUtils.deserialize(response, BannerResponse.class);
                        if (resp != null && resp.isSuccess) {
                            contentView.setBanner(resp.banners);
                        }
                    }
                });
    }

    /**
     * Loads the home index for the requested city and passes its areaVos list to setCity.
     */
    @Override
    public void loadHome(HomeRequest request) {
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/home/index").content(JsonUtils.serialize(request)).build().execute(
                new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HomeResponse resp = JsonUtils.deserialize(response, HomeResponse.class);
                        if (resp != null) {
                            contentView.setCity(resp.areaVos);
                        }
                    }
                });
    }

    /**
     * Tells the server the chosen city. Only a null parse is checked, so any parsed reply triggers
     * onCityChange, whatever it reports.
     */
    @Override
    public void changeCity(HomeRequest request) {
        HttpUtils.post("http://m.app.example/kfwy-mobile/rs/home/set/city").content(JsonUtils.serialize(request)).build().execute(
                new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HomeResponse resp = JsonUtils.deserialize(response, HomeResponse.class);
                        if (resp != null) {
                            contentView.onCityChange();
                        }
                    }
                });
    }

    /**
     * Makes no request; it only relays to onCityChanged.
     */
    @Override
    public void loadChangeCity() {
        contentView.onCityChanged();
    }

    /**
     * Each load below only starts its request. Results come back through separate callbacks, and
     * nothing here waits for one result before starting the next.
     */
    @Override
    public void start() {
        // The city code comes from saved preferences, while report and the entrust notices read
        // AppContext.getCityCode() instead.
        String cityCode = SharedPreferencesUtils.read("name_city_code", "key_city_code");
        HomeRequest request = new HomeRequest();
        request.city = cityCode;
        loadHome(request);
        loadBanner();
        HouseRequest houseRequest = new HouseRequest();
        houseRequest.city = cityCode;
        // Start 0 with page size 10 asks for the first ten recommended listings in that city.
        houseRequest.setStart(0);
        houseRequest.isRecommend = true;
        houseRequest.setPageSize(10);
        loadParkRecommend(houseRequest);
        loadRecommendNotify();
        // Both notice types are loaded, and the view separates the replies by the type echoed
        // back.
        loadEntrustNotify(1);
        loadEntrustNotify(2);
        count();
        report();
    }

    @Override
    public void destroy() {
        // Releases the view reference taken in the constructor.
        contentView = null;
    }
}
