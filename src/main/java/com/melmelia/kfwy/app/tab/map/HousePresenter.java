/*
 * Presenter for the house screen that serializes each request object to JSON, posts it to a server
 * endpoint and parses the reply. Results go to the view, or to a toast for orders. The constructor
 * links the presenter and view to each other. start loads level-3 areas under the stored city
 * code, and destroy drops the view reference.
 */
package com.melmelia.kfwy.app.tab.map;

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

public class HousePresenter implements HouseContract.Presenter {

    private HouseContract.View contentView;

    /**
     * Registers this presenter with the view, so each holds a reference to the other.
     */
    public HousePresenter(HouseContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }


    @Override
    public void loadOrder(OrderRequest rq) {
        // Toasts the server message whether or not the booking succeeded, and never calls back
        // into the view.
        HttpUtils.post("https://m.app.example/kfwy-mobile/rs/bespeak/add").content(JsonUtils.serialize(rq)).build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                BaseResponse rp = JsonUtils.deserialize(response, BaseResponse.class);
                if (rp != null){
                    ToastUtils.show(rp.message);
                }

            }
        });

    }

    @Override
    public void loadHouse(HouseRequest rp) {

        // Posts the query, then calls onComplete even when the reply fails to parse, so the view
        // can end its loading state either way.
        HttpUtils.post("https://m.app.example/kfwy-mobile/rs/house/query").content(JsonUtils.serialize(rp)).build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                HouseResponse rp =  JsonUtils.deserialize(response, HouseResponse.class);
                if (rp != null && rp.result != null){
                    contentView.onHouseQuery(rp.result.data, rp.result.start, rp.result.totalCount);
                }
                contentView.onComplete();
            }
        });

    }

    @Override
    public void loadHouseCount(HouseRequest rp) {
        // Same pattern as loadHouse: the counts are passed on only when a result is present, and
        // onComplete always follows.
        HttpUtils.post("https://m.app.example/kfwy-mobile/rs/house/point/count").content(JsonUtils.serialize(rp)).build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                HouseCountResponse rp =  JsonUtils.deserialize(response, HouseCountResponse.class);

                if (rp != null && rp.result != null){
                    contentView.onHouseCount(rp.result);
                }
                contentView.onComplete();
            }
        });
    }

    @Override
    public void loadArea(AreaRequest rp) {
        HttpUtils.post("https://m.app.example/kfwy-mobile/rs/area/select").content(JsonUtils.serialize(rp)).build().execute(new SimpleCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                AreaResponse rp =  JsonUtils.deserialize(response, AreaResponse.class);

                // Unlike the other loads, this also requires isSuccess, and a failure produces no
                // callback at all.
                if (rp != null && rp.isSuccess){
                    contentView.onLoadArea(rp.result);
                }
            }
        });
    }

    @Override
    public void start() {

        //获取当前城市下的地区
        AreaRequest rp = new AreaRequest();
        // The parent is the city code stored under the "name_city_code" file and "key_city_code"
        // key, so the call lists that city's level-3 areas.
        rp.setParentId(SharedPreferencesUtils.read("name_city_code", "key_city_code"));
        rp.setLevel(3);
        loadArea(rp);

    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
