package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's MKTransitRoutePlan: carries nothing, since the stand-in
 * TransitOverlay only keeps it and draws nothing.
 */
public class MKTransitRoutePlan {

    MKTransitRoutePlan() {
    }
}
