/*
 * Binds views of HospitalperiheryActivity by numeric id in a fixed order: the sliding layer, the
 * map view, the station, bank, medicine store and hotel buttons, and last the header view. Found
 * views are cast and stored straight into the activity's package-private fields, so those fields
 * cannot be private, and a view of the wrong type fails with ClassCastException. The four buttons
 * share one handler that receives the clicked view, so the activity tells categories apart by view
 * id rather than by which listener fired.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.Views.Finder;

/**
 * Binds the layer, map and four category buttons, each also routed to onCategoryClick; the header
 * view toggles the sliding layer. Missing views throw at inject time.
 */
public class HospitalperiheryActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity activity, Object source) {
    View view;
    view = finder.findById(source, 2131427434);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427434' for field 'layer' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.slidingLayer = (com.pelvofen.widget.slidinglayer.SlidingLayer) view;
    view = finder.findById(source, 2131427338);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427338' for field 'mMapView' was not found. If this field binding is optional add '@Optional'.");
    }
    // Filled during Views.inject, which the activity calls before mapView.getController(), so the
    // controller lookup runs on a bound view.
    activity.mapView = (com.baidu.mapapi.map.MapView) view;
    view = finder.findById(source, 2131427433);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427433' for field 'station' was not found. If this field binding is optional add '@Optional'.");
    }
    // stationButton must stay non-null while the activity runs, since onCategoryClick re-enables
    // all four buttons on every click.
    activity.stationButton = (android.widget.ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427433' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    // Passes the clicked view through, so onCategoryClick can disable it and pick the category
    // from its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          activity.onCategoryClick(view);
        }
      }
    );
    // Reusing view is harmless: each listener above captures activity, not this variable.
    view = finder.findById(source, 2131427432);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427432' for field 'bank' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.bankButton = (android.widget.ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427432' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          activity.onCategoryClick(view);
        }
      }
    );
    view = finder.findById(source, 2131427430);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427430' for field 'medicineStore' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.medicineStoreButton = (android.widget.ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427430' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          activity.onCategoryClick(view);
        }
      }
    );
    view = finder.findById(source, 2131427431);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427431' for field 'hotel' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.hotelButton = (android.widget.ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427431' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          activity.onCategoryClick(view);
        }
      }
    );
    // The header view gets only a click listener and no field, so reset has nothing to clear for
    // it.
    view = finder.findById(source, 2131427331);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427331' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          activity.toggleSlidingLayer();
        }
      }
    );
  }

  /**
   * Clears only the six field references; the click listeners stay attached to the views.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity activity) {
    activity.slidingLayer = null;
    activity.mapView = null;
    activity.stationButton = null;
    activity.bankButton = null;
    activity.medicineStoreButton = null;
    activity.hotelButton = null;
  }
}
