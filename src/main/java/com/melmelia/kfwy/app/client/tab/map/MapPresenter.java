/*
 * Map tab presenter that only binds itself to the view on construction and releases it on destroy;
 * start does nothing.
 */
package com.melmelia.kfwy.app.client.tab.map;

public class MapPresenter implements MapContract.Presenter {

    private MapContract.View contentView;

    public MapPresenter(MapContract.View contentView) {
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
}
