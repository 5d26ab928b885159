/*
 * Reuses ArticleDetailTask's api.article.detail request and parsing, and changes only where the
 * parsed ArticleDetailModel goes.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;

/**
 * The article detail request for MedinineNewsDetailActivity.
 */
public class MedicineNewsDetailTask extends ArticleDetailTask {

	public MedicineNewsDetailTask(Activity activity, Object listener) {
		super(activity, listener);
	}

	/**
	 * The listener given to the constructor must be a MedinineNewsDetailActivity, or this cast
	 * throws ClassCastException when the result arrives.
	 */
	@Override
	public final void onResult(Object result) {
		((MedinineNewsDetailActivity) getListener()).showDetail((ArticleDetailModel) result);
	}
}
