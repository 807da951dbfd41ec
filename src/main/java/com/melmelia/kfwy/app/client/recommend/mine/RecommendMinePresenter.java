/*
 * Runs the recommendation query for RecommendMineFragment. queryRecommend posts the request as
 * JSON through HttpUtils, and the callback deserializes the reply into a RecommendResponse and
 * passes its recommends list to the view's setData. Only a parsed response with a non-null list
 * reaches the view. The constructor registers the presenter with the view, and destroy clears the
 * view reference.
 */
package com.melmelia.kfwy.app.client.recommend.mine;

import com.melmelia.kfwy.util.JsonUtils;
import com.melmelia.kfwy.data.request.client.recommend.RecommendRequest;
import com.melmelia.kfwy.data.request.client.recommend.RecommendResponse;
import com.melmelia.kfwy.util.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RecommendMinePresenter implements RecommendMineContract.Presenter {

    private RecommendMineContract.View contentView;

    public RecommendMinePresenter(RecommendMineContract.View contentView) {
        this.contentView = contentView;
        this.contentView.setPresenter(this);
    }

    @Override
    public void queryRecommend(RecommendRequest request) {
        // The request body is the JSON form of the RecommendRequest built in the fragment's
        // loadData.
        HttpUtils.post("http://m.api.example/mobile/rs/recommend/query")
                .content(JsonUtils.serialize(request))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RecommendResponse data = JsonUtils.deserialize(response, RecommendResponse.class);
                        // A reply that fails to parse or has no recommends list gets no setData
                        // call.
                        if (data != null && data.recommends != null) {
                            contentView.setData(data.recommends);
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Drops the reference to the view.
        contentView = null;
    }
}
