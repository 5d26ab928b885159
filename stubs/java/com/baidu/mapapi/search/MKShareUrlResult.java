package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's MKShareUrlResult (a share-link result):
 * only a listener parameter type; the stand-in MKSearch never makes one.
 */
public class MKShareUrlResult {

    MKShareUrlResult() {
    }
}
