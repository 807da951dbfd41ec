/*
 * Presenter for the house-clue screen. It posts JSON through HttpUtils to two endpoints: one
 * creates the clue, the other lists areas for a level and parent code. Replies are parsed with
 * JsonUtils and reach the view only when the parsed response reports success, so a failure
 * produces no view call at all. destroy clears the view reference.
 */
package com.melmelia.kfwy.app.owner.release.clues_house;

import android.text.TextUtils;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.ToastUtils;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.data.request.owner.publish.HouseClueRequest;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.SimpleCallback;

public class ReleaseHouseCluesPresenter implements ReleaseHouseCluesContract.Presenter {

    private ReleaseHouseCluesContract.View contentView;

    /**
     * The presenter registers itself with the view right away, so constructing it is enough to
     * connect both sides.
     */
    public ReleaseHouseCluesPresenter(ReleaseHouseCluesContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        this.contentView = null;
    }

    @Override
    public void publishHouseClue(HouseClueRequest clueRequest) {
        HttpUtils.post("https://m.housing.example/kfwy-mobile/rs/houseClue/create")
                .content(JsonUtils.serialize(clueRequest))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResponse result = JsonUtils.deserialize(response, BaseResponse.class);
                        if (result != null && result.isSuccess) {
                            contentView.onHouseCluePublish();
                            // The server's message is shown after the view has been told to close.
                            ToastUtils.show(result.message);
                        }
                    }
                });
    }

    @Override
    public void getRegion(AreaRequest request) {
        // The screen reuses one request object: a reply is used only while it still asks this.
        final Integer level = request.level;
        final String parentId = request.parentId;
        HttpUtils.post("https://m.housing.example/kfwy-mobile/rs/area/select")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        AreaResponse result = JsonUtils.deserialize(response, AreaResponse.class);
                        if (result != null && result.isSuccess
                                && level.equals(request.level) && TextUtils.equals(parentId, request.parentId)) {
                            contentView.onRegion(result.result);
                        }
                    }
                });
    }
}
