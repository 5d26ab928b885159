/*
 * Click listener that passes the clicked view on to HomeActivity.register, which starts
 * RegisterNoteActivity.
 */
package zj.health.patient.activitys;

import android.view.View;

class HomeActivity$$ViewInjector$4 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$4(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(
    View p0
  ) {
    activity.register(p0);
  }
}
