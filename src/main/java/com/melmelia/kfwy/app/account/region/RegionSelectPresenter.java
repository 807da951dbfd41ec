/*
 * Fetches one tier of areas by posting the request as JSON, and hands the result list to the view
 * only when the reply succeeded and still matches what the screen is asking for.
 */
package com.melmelia.kfwy.app.account.region;

import android.text.TextUtils;

import com.melmelia.kfwy.data.request.client.AreaRequest;
import com.melmelia.kfwy.data.request.client.AreaResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.util.SimpleCallback;

public class RegionSelectPresenter implements RegionSelectContract.Presenter {
    private RegionSelectContract.View contentView;

    /**
     * The constructor registers this presenter with the view, so creating it is enough to wire
     * both sides.
     */
    public RegionSelectPresenter(RegionSelectContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        contentView = null;
    }

    @Override
    public void getRegion(AreaRequest request) {
        // The screen reuses one request object: a reply is used only while it still asks this.
        final Integer level = request.level;
        final String parentId = request.parentId;
        String url = "http://api.example/kfwy-mobile/rs/area/select";

        // The body is the whole AreaRequest serialized at call time, so later edits to the shared
        // object change the check below but not what was sent.
        HttpUtils.post(url)
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new SimpleCallback() {
                    @Override
                    public void onResponse(String content, int requestId) {
                        // A reply that fails to parse, reports failure or is stale is dropped
                        // without telling the view, which stops the screen's tier chain. For
                        // example, after a level 3 request for parent X, a tap that makes the
                        // shared request ask level 3 for parent Y causes the reply for X to be
                        // ignored.
                        AreaResponse response = JsonUtils.deserialize(content, AreaResponse.class);
                        if (response != null && response.isSuccess
                                && level.equals(request.level) && TextUtils.equals(parentId, request.parentId)) {
                            contentView.onRegion(response.result);
                        }
                    }
                });
    }
}
