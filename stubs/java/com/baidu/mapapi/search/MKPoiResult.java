package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's MKPoiResult (a place (POI) search result):
 * only a listener parameter type; the stand-in MKSearch never makes one.
 */
public class MKPoiResult {

    MKPoiResult() {
    }
}
