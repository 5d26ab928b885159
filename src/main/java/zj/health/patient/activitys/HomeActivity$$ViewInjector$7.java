package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener for the symptom check button, passing the clicked view to openSymptomCheck.
 */
class HomeActivity$$ViewInjector$7 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$7(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(
    View p0
  ) {
    activity.openSymptomCheck(p0);
  }
}
