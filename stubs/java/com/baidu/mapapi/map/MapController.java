package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Stand-in for the Baidu map SDK's MapController: records the centre and zoom it is given; as the
 * stand-in MapView draws nothing, nothing moves on screen.
 */
public class MapController {

    private GeoPoint center;
    private float zoom;
    private boolean clickEnabled;

    MapController() {
    }

    public void enableClick(boolean enabled) {
        clickEnabled = enabled;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setCenter(GeoPoint center) {
        this.center = center;
    }

    /** Moves straight to the point; there is no animation without a drawn map. */
    public void animateTo(GeoPoint center) {
        this.center = center;
    }

    /** Leaves the zoom as it is: with no drawn map there is no screen size to fit the span into. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
    }
}
