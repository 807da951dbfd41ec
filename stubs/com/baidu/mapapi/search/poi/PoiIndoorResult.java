// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.search.poi;

/** An indoor search result; this stand-in never produces one. */
public class PoiIndoorResult {
}
