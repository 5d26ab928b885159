/*
 * Click listener that forwards each click to openMore on the HomeActivity it holds, dropping the
 * clicked view.
 */
package zj.health.patient.activitys;

import android.view.View;

class HomeActivity$$ViewInjector$3 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$3(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(
    View p0
  ) {
    activity.openMore();
  }
}
