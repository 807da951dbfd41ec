/*
 * Posts price and area requests as JSON and passes the parsed results to the view given in the
 * constructor; the constructor also registers this presenter on that view. start loads level-3
 * areas below the city code stored in SharedPreferences, and prices for that same city. Network
 * errors show a toast in both loads. A price reply that parses but reports failure shows its
 * message, while a failed area reply is dropped without notice. destroy clears the view reference.
 */
package com.melmelia.kfwy.app.client.price;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.client.price.PriceRequest;
import com.melmelia.kfwy.data.request.client.price.PriceResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SharedPreferencesUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CheckPricePresenter implements CheckPriceContract.Presenter{

    private CheckPriceContract.View contentView;

    public CheckPricePresenter(CheckPriceContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void loadPrice(PriceRequest request) {
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/price/count").content(JsonUtils.serialize(request)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                PriceResponse data = JsonUtils.deserialize(response, PriceResponse.class);
                // A reply that does not parse shows no toast; a parsed reply with isSuccess false
                // shows data.message.
                if (data == null || !data.isSuccess) {
                    if (data != null) {
                        ToastUtils.show(data.message);
                    }
                    return;
                }
                // parentPrice becomes the headline entry and prices the list; setPrice handles
                // either one being null.
                contentView.setPrice(data.parentPrice, data.prices);
            }
        });
    }

    @Override
    public void loadCity(AreaRequest request) {
        HttpUtils.post("https://m.warehouse.example/kfwy-mobile/rs/area/select").content(JsonUtils.serialize(request)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                AreaResponse data = JsonUtils.deserialize(response, AreaResponse.class);
                if (data == null || !data.isSuccess) {
                    return;
                }
                // setCity picks the spinner from the level of the first returned entry, not from
                // the level in this request.
                contentView.setCity(data.result);
            }
        });
    }

    @Override
    public void start() {
        String cityCode = SharedPreferencesUtils.read("name_city_code", "key_city_code");
        AreaRequest request = new AreaRequest();
        request.parentId = cityCode;
        request.level = 3;
        loadCity(request);

        PriceRequest request1 = new PriceRequest();
        // Only the city code is set, matching the fallback checkPrice uses before a city is
        // chosen.
        request1.city = cityCode;
        loadPrice(request1);
    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
