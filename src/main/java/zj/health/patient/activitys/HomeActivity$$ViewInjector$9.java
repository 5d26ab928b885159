/*
 * Click listener that passes the clicked view on to HomeActivity.report, which starts
 * ReportMainActivity.
 */
package zj.health.patient.activitys;

import android.view.View;

class HomeActivity$$ViewInjector$9 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$9(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(
    View p0
  ) {
    activity.report(p0);
  }
}
