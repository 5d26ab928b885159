/*
 * Click listener that calls downLoad on the MedinineNewsDetailActivity it was built with, each
 * time its view is clicked.
 */
package zj.health.patient.activitys.article;

import android.view.View;

class MedinineNewsDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  private final MedinineNewsDetailActivity activity;

  MedinineNewsDetailActivity$$ViewInjector$1(MedinineNewsDetailActivity activity) {
	this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.downLoad();
  }
}
