/*
 * Presenter for the house search screen: it posts JSON-serialized requests over HTTP and routes
 * the deserialized replies back to the HouseContract view. The constructor binds the pair by
 * calling setPresenter, start loads the districts of the stored city, and destroy drops the view
 * reference. Each reply is handled in a SimpleCallback. House and count queries end with
 * onComplete after every response, while area and booking replies do not send it.
 */
package com.melmelia.kfwy.app.client.house;

import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.client.house.HouseCountResponse;
import com.melmelia.kfwy.data.request.client.house.HouseRequest;
import com.melmelia.kfwy.data.request.client.house.HouseResponse;
import com.melmelia.kfwy.data.request.client.house.OrderRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.melmelia.kfwy.util.SimpleCallback;
import com.melmelia.kfwy.util.ToastUtils;

/**
 * Descriptions：C 端找房
 */
public class HousePresenter implements HouseContract.Presenter {
    /**
     * Set in the constructor and cleared by destroy; each callback reads it when its response
     * arrives.
     */
    private HouseContract.View contentView;

    public HousePresenter(HouseContract.View contentView) {
        this.contentView = contentView;

        // Registering here means the view holds its presenter as soon as the presenter is built,
        // with no separate wiring step.
        this.contentView.setPresenter(this);
    }


    @Override
    public void loadOrder(OrderRequest request) {
        HttpUtils.post("https://m.housing.example/mobile/rs/bespeak/add")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse resp = JsonUtils.deserialize(response, BaseResponse.class);
                        // A viewing booking only shows the server's message as a toast; nothing is
                        // reported to the view.
                        if (resp != null) {
                            ToastUtils.show(resp.message);
                        }
                    }

                });
    }

    @Override
    public void loadHouse(HouseRequest request) {
        HttpUtils.post("http://m.housing.example/mobile/rs/house/query")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HouseResponse houseResponse = JsonUtils.deserialize(response, HouseResponse.class);
                        // result is checked before data is read, so an empty or unparseable body
                        // skips onHouseQuery but still reaches onComplete.
                        if (houseResponse != null && houseResponse.result != null) {
                            contentView.onHouseQuery(houseResponse.result.data);
                        }
                        contentView.onComplete();
                    }
                });
    }

    @Override
    public void loadHouseCount(HouseRequest request) {
        HttpUtils.post("http://m.housing.example/mobile/rs/house/point/count")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HouseCountResponse houseCountResponse = JsonUtils.deserialize(response, HouseCountResponse.class);
                        // Same pattern as loadHouse: the count list is passed on whole, and
                        // onComplete follows every response.
                        if (houseCountResponse != null && houseCountResponse.result != null) {
                            contentView.onHouseCount(houseCountResponse.result);
                        }
                        contentView.onComplete();
                    }
                });
    }

    @Override
    public void loadArea(AreaRequest params) {
        HttpUtils.post("http://m.housing.example/mobile/rs/area/select")
                .content(JsonUtils.serialize(params))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        AreaResponse areaResponse = JsonUtils.deserialize(response, AreaResponse.class);
                        // Area data is delivered only when the server flags success; failures are
                        // silent, and no onComplete is sent.
                        if (areaResponse != null && areaResponse.isSuccess) {
                            contentView.onLoadArea(areaResponse.result);
                        }
                    }
                });
    }

    @Override
    public void start() {
        // 加载区域数据
        AreaRequest request = new AreaRequest();
        // 城市地区
        request.setParentId(SharedPreferencesUtils.read("name_city_code", "key_city_code"));
        // Level 3 under the stored city code, the same level and city preference that
        // HouseClientActivity.initRequest puts into house queries.
        request.setLevel(3);
        loadArea(request);
    }

    @Override
    public void destroy() {
        // From here on the presenter holds no reference to the view.
        contentView = null;
    }
}
