package com.baidu.mapapi.search;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a driving or walking plan of the Baidu map SDK's route results: here always one route.
 */
public class MKRoutePlan {

    private final List<MKRoute> routes;

    MKRoutePlan(MKRoute route) {
        routes = Collections.singletonList(route);
    }

    public MKRoute getRoute(int index) {
        return routes.get(index);
    }
}
