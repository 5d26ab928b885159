/*
 * Click listener that calls downLoad on the WeekArticleDetail2Activity it was built with, each
 * time its view is clicked.
 */
package zj.health.patient.activitys.article;

import android.view.View;

class WeekArticleDetail2Activity$$ViewInjector$1 implements View.OnClickListener {
  private final WeekArticleDetail2Activity activity;

  WeekArticleDetail2Activity$$ViewInjector$1(WeekArticleDetail2Activity activity) {
	this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.downLoad();
  }
}
