// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean perspective = true;
    private int zIndex;
    private boolean draggable;
    private Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    /**
     * The perspective flag is stored but never read, so it changes nothing here, unlike the Baidu
     * SDK, where it turns the marker's near-large, far-small tilt effect on or off.
     */
    @Override
    Overlay createOverlay(BaiduMap map) {
        if (position == null || icon == null) {
            throw new IllegalArgumentException("a marker needs a position and an icon");
        }
        Marker marker = new Marker(position, icon, zIndex, draggable);
        marker.setExtraInfo(extraInfo);
        return marker;
    }
}
