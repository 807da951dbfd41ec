// Stand-in for the Baidu map SDK: not the library's code; only the members this app calls.
package com.baidu.mapapi.search.poi;

/** The details of one place; this stand-in never produces one. */
public class PoiDetailResult {
}
