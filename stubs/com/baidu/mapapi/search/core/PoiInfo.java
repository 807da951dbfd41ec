// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place found by a search. */
public class PoiInfo {
    public LatLng location;
}
