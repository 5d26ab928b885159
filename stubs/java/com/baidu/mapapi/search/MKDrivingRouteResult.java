package com.baidu.mapapi.search;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's MKDrivingRouteResult: here always one plan.
 */
public class MKDrivingRouteResult {

    private final List<MKRoutePlan> plans;

    MKDrivingRouteResult(MKRoutePlan plan) {
        plans = Collections.singletonList(plan);
    }

    public MKRoutePlan getPlan(int index) {
        return plans.get(index);
    }
}
