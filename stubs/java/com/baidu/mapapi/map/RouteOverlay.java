package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;

/**
 * Stand-in for the Baidu map SDK's RouteOverlay: keeps the route it is given and reports the
 * route's extent in microdegrees (0 before a route is set). Draws nothing.
 */
public class RouteOverlay extends Overlay {

    private MKRoute route;

    public RouteOverlay(Activity activity, MapView mapView) {
    }

    public void setData(MKRoute route) {
        this.route = route;
    }

    public int getLatSpanE6() {
        if (route == null) {
            return 0;
        }
        return Math.abs(route.getEnd().getLatitudeE6() - route.getStart().getLatitudeE6());
    }

    public int getLonSpanE6() {
        if (route == null) {
            return 0;
        }
        return Math.abs(route.getEnd().getLongitudeE6() - route.getStart().getLongitudeE6());
    }
}
