/*
 * Click listener that forwards each click to openHealthPedia on the HomeActivity it holds,
 * dropping the clicked view.
 */
package zj.health.patient.activitys;

import android.view.View;

class HomeActivity$$ViewInjector$8 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$8(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(
    View p0
  ) {
    activity.openHealthPedia();
  }
}
