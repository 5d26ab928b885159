package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's MKSearchListener: the search callbacks, each with an error code
 * (0 means success). The stand-in MKSearch calls only the route callbacks.
 */
public interface MKSearchListener {

    void onGetPoiResult(MKPoiResult result, int type, int error);

    void onGetDrivingRouteResult(MKDrivingRouteResult result, int error);

    void onGetTransitRouteResult(MKTransitRouteResult result, int error);

    void onGetWalkingRouteResult(MKWalkingRouteResult result, int error);

    void onGetAddrResult(MKAddrInfo info, int error);

    void onGetPoiDetailSearchResult(int type, int error);

    void onGetBusDetailResult(MKBusLineResult result, int error);

    void onGetSuggestionResult(MKSuggestionResult result, int error);

    void onGetShareUrlResult(MKShareUrlResult result, int type, int error);
}
