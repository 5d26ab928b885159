/*
 * Click listener that forwards each click to openNavigation on the HomeActivity it holds, dropping
 * the clicked view.
 */
package zj.health.patient.activitys;

import android.view.View;

class HomeActivity$$ViewInjector$6 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$6(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(
    View p0
  ) {
    activity.openNavigation();
  }
}
