package com.baidu.mapapi.search;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's MKTransitRouteResult: the start node searched from and, here,
 * always one plan.
 */
public class MKTransitRouteResult {

    private final MKPlanNode start;
    private final List<MKTransitRoutePlan> plans;

    MKTransitRouteResult(MKPlanNode start, MKTransitRoutePlan plan) {
        this.start = start;
        plans = Collections.singletonList(plan);
    }

    public MKPlanNode getStart() {
        return start;
    }

    public MKTransitRoutePlan getPlan(int index) {
        return plans.get(index);
    }
}
