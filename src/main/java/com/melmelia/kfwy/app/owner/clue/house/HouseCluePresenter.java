/*
 * Posts the view's paged request as JSON to the house clue query endpoint and passes the decoded
 * list back to the view. The constructor registers the presenter with its view, and destroy
 * releases the view.
 */
package com.melmelia.kfwy.app.owner.clue.house;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

/**
 * HouseClueActivity
 */
public class HouseCluePresenter implements HouseClueContract.Presenter {

    private HouseClueContract.View contentView;

    public HouseCluePresenter(HouseClueContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void queryHouseClue(HouseClueRequest request) {
        HttpUtils
                .post("http://m.example/kfwy-mobile/rs/houseClue/query")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        HouseClueResponse data = JsonUtils.deserialize(response, HouseClueResponse.class);
                        // If the body decodes to nothing or lacks a result, the view is not called
                        // and keeps its loading state. A null list inside a result is passed on as
                        // is.
                        if (data != null && data.result != null) {
                            contentView.onHouseClueQuery(data.result.data);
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
