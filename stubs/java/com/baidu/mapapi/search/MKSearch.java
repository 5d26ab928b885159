package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's MKSearch (route search). With no route service, a search
 * answers on the main thread with a straight route from the start point to the end point. A
 * node without a position (pt null or 0,0, i.e. no fix yet) is answered with ERROR_NO_POINT and a
 * null result. A search returns -1 (not issued) before init or when a node is null, otherwise 0.
 */
public class MKSearch {

    static final int ERROR_NO_POINT = 4;

    private final Handler main = new Handler(Looper.getMainLooper());

    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
        return true;
    }

    public int transitSearch(String city, final MKPlanNode start, final MKPlanNode end) {
        if (listener == null || start == null || end == null) {
            return -1;
        }
        final MKSearchListener l = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (hasPoints(start, end)) {
                    l.onGetTransitRouteResult(new MKTransitRouteResult(start, new MKTransitRoutePlan()), 0);
                } else {
                    l.onGetTransitRouteResult(null, ERROR_NO_POINT);
                }
            }
        });
        return 0;
    }

    public int drivingSearch(String startCity, final MKPlanNode start, String endCity, final MKPlanNode end) {
        if (listener == null || start == null || end == null) {
            return -1;
        }
        final MKSearchListener l = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (hasPoints(start, end)) {
                    l.onGetDrivingRouteResult(new MKDrivingRouteResult(straightPlan(start, end)), 0);
                } else {
                    l.onGetDrivingRouteResult(null, ERROR_NO_POINT);
                }
            }
        });
        return 0;
    }

    public int walkingSearch(String startCity, final MKPlanNode start, String endCity, final MKPlanNode end) {
        if (listener == null || start == null || end == null) {
            return -1;
        }
        final MKSearchListener l = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (hasPoints(start, end)) {
                    l.onGetWalkingRouteResult(new MKWalkingRouteResult(straightPlan(start, end)), 0);
                } else {
                    l.onGetWalkingRouteResult(null, ERROR_NO_POINT);
                }
            }
        });
        return 0;
    }

    private static MKRoutePlan straightPlan(MKPlanNode start, MKPlanNode end) {
        return new MKRoutePlan(new MKRoute(start.pt, end.pt));
    }

    private static boolean hasPoints(MKPlanNode start, MKPlanNode end) {
        return hasPoint(start.pt) && hasPoint(end.pt);
    }

    private static boolean hasPoint(GeoPoint pt) {
        return pt != null && (pt.getLatitudeE6() != 0 || pt.getLongitudeE6() != 0);
    }
}
