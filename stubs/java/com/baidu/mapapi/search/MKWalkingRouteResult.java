package com.baidu.mapapi.search;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's MKWalkingRouteResult: here always one plan.
 */
public class MKWalkingRouteResult {

    private final List<MKRoutePlan> plans;

    MKWalkingRouteResult(MKRoutePlan plan) {
        plans = Collections.singletonList(plan);
    }

    public MKRoutePlan getPlan(int index) {
        return plans.get(index);
    }
}
