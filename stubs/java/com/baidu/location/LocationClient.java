package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient: there is no location device; the position
 * comes from the Java system property "baidu.location" as "lat,lng" in degrees (default
 * 28.45,119.92, near the hospital). After start() it is delivered on the main thread to every
 * registered listener, then again every scan span while started (once if the span is 0).
 */
public class LocationClient {

    public static final String PROPERTY = "baidu.location";
    private static final double DEFAULT_LATITUDE = 28.45;
    private static final double DEFAULT_LONGITUDE = 119.92;

    private final Handler main = new Handler(Looper.getMainLooper());

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = readLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan > 0) {
                main.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** The key is not checked. */
    public void setAK(String key) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /** Starts reporting; calling it again while started restarts the reports. */
    public void start() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stop() {
        main.removeCallbacks(report);
    }

    static BDLocation readLocation() {
        String value = System.getProperty(PROPERTY);
        if (value != null) {
            String[] parts = value.split(",");
            if (parts.length == 2) {
                try {
                    return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
                } catch (NumberFormatException e) {
                    // falls back to the default below
                }
            }
        }
        return new BDLocation(DEFAULT_LATITUDE, DEFAULT_LONGITUDE);
    }
}
