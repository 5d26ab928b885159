/*
 * Shows the hospital passed in as "model" on a Baidu map with a marker, tracks the device's
 * position and compass heading, and draws transit, driving or walking routes from there to the
 * hospital. onCreate reads the model, centres the map on it, adds the hospital overlay and starts
 * a LocationClient. The client's listener updates the shared locationData and the route start
 * fields, while the orientation sensor listener updates the heading in the same locationData. A
 * route button builds start and end nodes from those fields and starts an MKSearch. The search
 * listener replaces the map overlays with the route and then re-adds the current-location overlay.
 * onPause and onResume stop and restart the map, the location updates and the sensor listener
 * together.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRoutePlan;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

/**
 * 医院定位Activity，使用百度Map
 */
public class HospitalLocationActivity extends BaseActivity {

    MapView mapView;
    /**
     * Must be non-null by the end of the state restore in onCreate, since its name, city and
     * coordinates are read right after.
     */
    HospitalLocationModel hospital;

    private MapController mapController = null;
    private GeoPoint destPoint;
    private LocationClient locationClient;
    /**
     * Shared by the location and sensor listeners; updateLocationOverlay pushes it into
     * myLocationOverlay on each change.
     */
    LocationData locationData = new LocationData();
    MyLocationOverlay myLocationOverlay;
    private boolean followLocation = false;
    /**
     * Taken from hospital.name and used as both the marker's title and its snippet.
     */
    private String locationName;

    String destinationName;
    double destLatitude, destLongitude;

    /**
     * Starts as the hospital's city name from onCreate and is replaced by the street address once
     * a location fix carries one.
     */
    String startName;
    /**
     * Both stay 0 until the first location fix, so a route search started before then sends a
     * start point of 0,0.
     */
    double startLatitude, startLongitude;

    private SensorManager sensorManager;
    private Sensor compassSensor;

    RouteOverlay routeOverlay;
    TransitOverlay transitOverlay;
    MKRoute route;
    MKSearch search;
    ImageButton transitButton;
    ImageButton drivingButton;
    ImageButton walkingButton;

    /**
     * The poi, route and bus callbacks show a failure toast and return when error is non-zero or
     * the result is null; the address, poi-detail, suggestion and share-url callbacks do nothing.
     */
    MKSearchListener searchListener = new MKSearchListener() {
        @Override
        public void onGetPoiResult(MKPoiResult result, int type, int error) {
            if (error != 0 || result == null) {
                Toaster.show(HospitalLocationActivity.this.getApplicationContext(), R.string.map_search_failure);
                return;
            }

        }

        @Override
        public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
            if (error != 0 || result == null) {
                Toaster.show(HospitalLocationActivity.this.getApplicationContext(), R.string.map_search_failure);
                return;
            }

            // Only the first route of the first plan is drawn; any other alternatives in the
            // result are ignored.
            MKRoute route = result.getPlan(0).getRoute(0);

            routeOverlay = new RouteOverlay(HospitalLocationActivity.this, mapView);
            // Clearing the list also removes the hospital marker and the location overlay;
            // updateLocationOverlay re-adds only the latter, because it is no longer in the list.
            mapView.getOverlays().clear();
            mapView.getOverlays().add(routeOverlay);
            updateLocationOverlay();
            HospitalLocationActivity.this.route = route;
            routeOverlay.setData(route);
            mapView.refresh();
            // Fits the view to the route's latitude and longitude extents, then pans to the
            // route's start.
            mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
            mapView.getController().animateTo(route.getStart());
        }

        @Override
        public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
            if (error != 0 || result == null) {
                Toaster.show(HospitalLocationActivity.this.getApplicationContext(), R.string.map_search_failure);
                return;
            }

            MKTransitRoutePlan plan = result.getPlan(0);
            // The transit start point is taken from the result itself, and the map pans to it
            // after drawing.
            GeoPoint start = result.getStart().pt;

            routeOverlay = new RouteOverlay(HospitalLocationActivity.this, mapView);
            transitOverlay = new TransitOverlay(HospitalLocationActivity.this, mapView);
            mapView.getOverlays().clear();
            mapView.getOverlays().add(transitOverlay);
            updateLocationOverlay();
            transitOverlay.setData(plan);
            mapView.refresh();
            mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
            mapView.getController().animateTo(start);

        }

        @Override
        public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
            if (error != 0 || result == null) {
                Toaster.show(HospitalLocationActivity.this.getApplicationContext(), R.string.map_search_failure);
                return;
            }

            // Walking results are drawn exactly like driving results: the first plan's first route
            // in a fresh RouteOverlay.
            MKRoute route = result.getPlan(0).getRoute(0);

            routeOverlay = new RouteOverlay(HospitalLocationActivity.this, mapView);
            mapView.getOverlays().clear();
            mapView.getOverlays().add(routeOverlay);
            updateLocationOverlay();
            HospitalLocationActivity.this.route = route;
            routeOverlay.setData(route);
            mapView.refresh();
            mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
            mapView.getController().animateTo(route.getStart());
        }

        @Override
        public void onGetAddrResult(MKAddrInfo info, int error) {

        }

        @Override
        public void onGetPoiDetailSearchResult(int i, int i1) {

        }

        @Override
        public void onGetBusDetailResult(MKBusLineResult result, int error) {
            if (error != 0 || result == null) {
                Toaster.show(HospitalLocationActivity.this.getApplicationContext(), R.string.map_search_failure);
                return;
            }

            // A bus line result is drawn the same way as a single route, and the line name is then
            // shown as a toast when the result has one.
            MKRoute route = result.getBusRoute();
            String busName = result.getBusName();

            routeOverlay = new RouteOverlay(HospitalLocationActivity.this, mapView);
            mapView.getOverlays().clear();
            mapView.getOverlays().add(routeOverlay);
            updateLocationOverlay();
            HospitalLocationActivity.this.route = route;
            routeOverlay.setData(route);
            mapView.refresh();
            mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
            mapView.getController().animateTo(route.getStart());

            if (busName != null) {
                Toaster.show(HospitalLocationActivity.this, busName);
            }

        }

        @Override
        public void onGetSuggestionResult(MKSuggestionResult suggestionResult, int i) {

        }

        @Override
        public void onGetShareUrlResult(MKShareUrlResult shareUrlResult, int i, int i1) {

        }
    };

    /**
     * One listener serves all three route buttons and tells them apart by comparing v with each of
     * them.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Re-enables all three buttons and disables the one pressed, so the current mode
            // cannot be requested again until another mode is chosen.
            transitButton.setEnabled(true);
            drivingButton.setEnabled(true);
            walkingButton.setEnabled(true);
            v.setEnabled(false);

            MKPlanNode start = new MKPlanNode();
            MKPlanNode end = new MKPlanNode();

            // Degrees are scaled to integer micro-degrees for GeoPoint, truncating toward zero;
            // for example, 12.5 becomes 12500000.
            start.pt = new GeoPoint((int) (startLatitude * 1000000), (int) (startLongitude * 1000000));
            end.pt = new GeoPoint((int) (destLatitude * 1000000), (int) (destLongitude * 1000000));

            // Created on the first click and initialised with the app's shared BMapManager and
            // searchListener; later clicks reuse it.
            if (search == null) {
                search = new MKSearch();
                AppContext appContext = AppContext.getInstance();
                BMapManager manager = appContext.getMapManager();
                search.init(manager, searchListener);
            }

            // Stays 0, which counts as a started search, if v matches none of the three buttons.
            int result = 0;
            if (transitButton.equals(v)) {
                result = search.transitSearch(HospitalLocationActivity.this.startName, start, end);
            } else if (drivingButton.equals(v)) {
                result = search.drivingSearch(HospitalLocationActivity.this.startName, start, HospitalLocationActivity.this.destinationName, end);
            } else if (walkingButton.equals(v)) {
                result = search.walkingSearch(HospitalLocationActivity.this.startName, start, HospitalLocationActivity.this.destinationName, end);
            }

            // -1 means the search could not be started; any other value shows the "searching"
            // toast, and the real outcome arrives later in searchListener.
            if (-1 == result) {
                Toaster.show(HospitalLocationActivity.this.getApplicationContext(), R.string.map_search_failure);
            } else {
                Toaster.show(HospitalLocationActivity.this.getApplicationContext(), R.string.map_searching);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_location);

        // On a fresh start the model comes from the launching intent's "model" extra; after
        // recreation, Bundles restores saved fields instead.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            hospital = intent.getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        locationName = hospital.name;
        destinationName = hospital.city;
        destLatitude = hospital.latitude;
        destLongitude = hospital.longitude;

        // Until a location fix gives an address, route searches name the hospital's city as their
        // start.
        startName = destinationName;

        transitButton = (ImageButton) findViewById(R.id.transit_routerBtn);
        drivingButton = (ImageButton) findViewById(R.id.driving_routerBtn);
        walkingButton = (ImageButton) findViewById(R.id.walking_routerBtn);

        mapView = (MapView) findViewById(R.id.mapview);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.map_title);
        mapController = mapView.getController();
        mapController.enableClick(true);
        // The zoom is set before setCenter below, so the map first appears at level 16 on the
        // hospital.
        mapController.setZoom(16);

        transitButton.setOnClickListener(clickListener);
        drivingButton.setOnClickListener(clickListener);
        walkingButton.setOnClickListener(clickListener);

        // The hospital's position in micro-degrees, used to centre the map when it opens.
        destPoint = new GeoPoint((int) (destLatitude * 1e6), (int) (destLongitude * 1e6));
        mapController.setCenter(destPoint);

        {
            GeoPoint point = new GeoPoint(NumberUtils.toE6(destLatitude), NumberUtils.toE6(destLongitude));
            Drawable marker = getResources().getDrawable(R.drawable.icon_marka);
            OverlayItem overlayitem = new OverlayItem(point, locationName, locationName);
            overlayitem.setMarker(marker);
            // The hospital marker is added before any route is drawn; a route result later clears
            // it together with the other overlays.
            OverlayHospital hospitalOverlay = new OverlayHospital(marker, mapView);
            hospitalOverlay.addItem(overlayitem);
            mapView.getOverlays().add(hospitalOverlay);
            mapView.refresh();
        }

        locationClient = new LocationClient(getApplicationContext());
        locationClient.setAK("YOUR_BAIDU_LOCATION_AK");

        {
            // The location overlay is created here but only added to the map by
            // updateLocationOverlay, on the first fix, heading change or route result.
            myLocationOverlay = new MyLocationOverlay(mapView);
            Drawable marker = getResources().getDrawable(R.drawable.icon_geo);
            myLocationOverlay.setMarker(marker);
            myLocationOverlay.enableCompass();
            mapView.getController().enableClick(true);
        }

        {
            // The fix interval is 5000 ms, and each fix calls locationListener; the client is
            // started here, started again in onResume and stopped in onPause.
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setAddrType("all");
            option.setCoorType("bd09ll");
            option.setScanSpan(5000);
            option.disableCache(true);
            option.setPoiNumber(5);
            option.setPoiDistance(1000f);
            option.setPoiExtraInfo(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(locationListener);
            locationClient.start();

            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            // Can be null on devices without an orientation sensor, and onPause and onResume then
            // skip registering the sensor listener.
            compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // The map view writes its own state into the same bundle after the activity fields have
        // been saved.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mapView.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void onPause() {
        // The map, location client and compass are paused together; onResume restarts the same
        // three.
        mapView.onPause();
        locationClient.stop();
        super.onPause();

        if (null != compassSensor) {
            sensorManager.unregisterListener(sensorListener);
        }

    }

    @Override
    protected void onResume() {
        mapView.onResume();
        locationClient.start();
        super.onResume();

        if (null != compassSensor) {
            sensorManager.registerListener(sensorListener, compassSensor, SensorManager.SENSOR_DELAY_GAME);
        }


    }

    @Override
    protected void onDestroy() {
        mapView.destroy();
        super.onDestroy();
    }

    /**
     * Pushes locationData into myLocationOverlay, adds the overlay if it is missing, and redraws
     * the map; it is called by the location listener, the compass listener and each route result.
     */
    final void updateLocationOverlay() {
        myLocationOverlay.setData(locationData);

        // The contains check keeps the overlay from being added twice, and puts it back after a
        // route callback has cleared the list.
        if (!mapView.getOverlays().contains(myLocationOverlay)) {
            mapView.getOverlays().add(myLocationOverlay);
        }

        mapView.refresh();

        // followLocation starts false and is only assigned false in this class, so this pan runs
        // only if it is set elsewhere.
        if (followLocation) {
            followLocation = false;
            GeoPoint center = new GeoPoint((int) (locationData.latitude * 1e6), (int) (locationData.longitude * 1e6));
            mapView.getController().animateTo(center);
        }
    }

    /**
     * 指南针方向变化时更新当前位置图层
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (Sensor.TYPE_ORIENTATION != event.sensor.getType()) {
                return;
            }

            float x = event.values[SensorManager.DATA_X];
            // Only a change of more than 3 degrees is stored and redrawn. For example, with 90
            // stored, a reading of 92 is dropped while 94 replaces it; slow drift therefore builds
            // up until it passes the threshold.
            if (Math.abs(x - locationData.direction) > 3.0) {
                locationData.direction = x;
                updateLocationOverlay();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Each fix overwrites the shared locationData and the route start coordinates before
            // redrawing, so the next route search starts from the newest fix.
            locationData.latitude = bdLocation.getLatitude();
            locationData.longitude = bdLocation.getLongitude();
            locationData.accuracy = bdLocation.getRadius();
            locationData.direction = bdLocation.getDerect();

            startLatitude = bdLocation.getLatitude();
            startLongitude = bdLocation.getLongitude();

            updateLocationOverlay();

            // A fix without an address leaves startName at its previous value, which is the city
            // name or the last address received.
            if (null == bdLocation.getAddrStr()) {
                return;
            }

            startName = bdLocation.getAddrStr();
        }

        @Override
        public void onReceivePoi(BDLocation bdLocation) {

        }
    };

    /**
     * 标注Overlay
     */
    static class OverlayHospital extends ItemizedOverlay<OverlayItem> {

        /**
         * Draws the hospital marker with the given drawable on the given map view.
         */
        public OverlayHospital(Drawable marker, MapView mapView) {
            super(marker, mapView);
        }

        @Override
        protected boolean onTap(int item) {
            OverlayItem overlayitem = getItem(item);
            mapView.getController().setCenter(overlayitem.getPoint());
            return true;
        }
    }

}
