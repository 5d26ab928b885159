package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's MKBusLineResult (a bus line's route and name). The stand-in
 * MKSearch has no bus line search, so none is ever made.
 */
public class MKBusLineResult {

    private MKRoute busRoute;
    private String busName;

    MKBusLineResult() {
    }

    public MKRoute getBusRoute() {
        return busRoute;
    }

    public String getBusName() {
        return busName;
    }
}
