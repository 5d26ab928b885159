/*
 * Click listener that forwards each click on its view to openUserCenter on the HomeActivity it
 * holds.
 */
package zj.health.patient.activitys;

import android.view.View;

class HomeActivity$$ViewInjector$1 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$1(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(
    View p0
  ) {
    activity.openUserCenter();
  }
}
