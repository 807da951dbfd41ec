/*
 * Presenter for the recommendation detail that registers itself with its view on construction, has
 * no start work and drops the view reference on destroy.
 */
package com.melmelia.kfwy.app.client.recommend.detail;

public class RecommendDetailPresenter implements RecommendDetailContract.Presenter {

    private RecommendDetailContract.View contentView;

    public RecommendDetailPresenter(RecommendDetailContract.View contentView) {
        this.contentView = contentView;
        // Makes the view hold this presenter as soon as it exists.
        this.contentView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        contentView = null;
    }
}
