package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Baidu map SDK's MyLocationOverlay: keeps the current-position data and marker
 * it is given. Draws nothing; there is no compass to show.
 */
public class MyLocationOverlay extends Overlay {

    private Drawable marker;
    private LocationData data;

    public MyLocationOverlay(MapView mapView) {
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
    }

    public void enableCompass() {
    }

    public void setData(LocationData data) {
        this.data = data;
    }
}
