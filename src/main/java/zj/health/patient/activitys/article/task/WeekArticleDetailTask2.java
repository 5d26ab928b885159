/*
 * Keeps ArticleDetailTask's api.article.detail request and its ArticleDetailModel parsing, and
 * overrides only where the result is delivered.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;

/**
 * The article detail request for WeekArticleDetail2Activity.
 */
public class WeekArticleDetailTask2 extends ArticleDetailTask {

	public WeekArticleDetailTask2(Activity activity, Object listener) {
		super(activity, listener);
	}

	/**
	 * The listener must be a WeekArticleDetail2Activity, or this cast fails.
	 */
	@Override
	public final void onResult(Object result) {
		((WeekArticleDetail2Activity) getListener()).showDetail((ArticleDetailModel) result);
	}
}
