// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.map;

/** Describes something to put on the map; the map turns it into an {@link Overlay}. */
public abstract class OverlayOptions {
    abstract Overlay createOverlay(BaiduMap map);
}
