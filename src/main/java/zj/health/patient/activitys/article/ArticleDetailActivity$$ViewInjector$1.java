/*
 * Click listener that calls downLoad on the ArticleDetailActivity it was built with, each time its
 * view is clicked.
 */
package zj.health.patient.activitys.article;

import android.view.View;

class ArticleDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  private final ArticleDetailActivity activity;

  ArticleDetailActivity$$ViewInjector$1(ArticleDetailActivity activity) {
	this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.downLoad();
  }
}
