/*
 * Wires three clickable views of HospitalWebDetailActivity, found in source by numeric id, to its
 * floor, surroundings and location navigation methods. Each lookup throws IllegalStateException
 * when the view is missing, so injection stops at the first absent view and no later listener is
 * set.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.Views.Finder;

public class HospitalWebDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity activity, Object source) {
    View view;
    view = finder.findById(source, 2131427424);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427424' for method 'floor' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener captures activity, not the reused view variable, so reassigning view for the
    // next id does not affect it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          activity.navigateToFloor();
        }
      }
    );
    view = finder.findById(source, 2131427425);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427425' for method 'perhery' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          activity.navigateToPerihery();
        }
      }
    );
    view = finder.findById(source, 2131427423);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427423' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view
        ) {
          activity.navigateToLocation();
        }
      }
    );
  }

  /**
   * Empty because inject binds only click listeners and stores no fields that would need clearing.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity activity) {
  }
}
