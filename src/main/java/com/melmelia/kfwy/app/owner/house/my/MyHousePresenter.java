/*
 * Posts the serialized `HouseClueRequest` to the house query endpoint and hands the parsed result
 * list to the view. A network error sends null so the view ends paging. The constructor registers
 * this presenter with the view.
 */
package com.melmelia.kfwy.app.owner.house.my;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.data.request.owner.CrowdHouseResponse;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

import okhttp3.Call;

public class MyHousePresenter implements MyHouseContract.Presenter {

    private MyHouseContract.View contentView;

    public MyHousePresenter(MyHouseContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void queryMyHouse(HouseClueRequest request) {
        HttpUtils
                .post("http://m.app.example/mobile/rs/crowHouse/query")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        contentView.setData(null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        CrowdHouseResponse data = JsonUtils.deserialize(response, CrowdHouseResponse.class);
                        // A reply that does not parse or has no `result` does not reach the view,
                        // so its refresh and load-more state stays as it was.
                        if (data != null && data.result != null) {
                            contentView.setData(data.result.data);
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
