package com.melmelia.kfwy.app.tab.map;

/**
 * Presenter for the map screen that links itself to the view when constructed. start does nothing,
 * and destroy drops the view reference.
 */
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
