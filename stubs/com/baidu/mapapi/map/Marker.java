// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng position;
    private final BitmapDescriptor icon;
    /**
     * This stub's MapView ignores zIndex and draws markers in the order they were added, unlike
     * the Baidu map, which stacks them by zIndex.
     */
    private final int zIndex;
    private final boolean draggable;

    Marker(LatLng position, BitmapDescriptor icon, int zIndex, boolean draggable) {
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
        this.draggable = draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) {
            map.redraw();
        }
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public int getZIndex() {
        return zIndex;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
