/*
 * Builds one AppHttpRequest in the constructor, adds the article id through setId and sends the
 * request with request. The answer's obj object becomes an ArticleWeekDetailModel, which onResult
 * passes to the listener.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;

/**
 * Loads a weekly article with its related articles through "api.article.week.detail" and hands it
 * to the WeekArticleDetailActivity given as listener.
 */
public class WeekArticleDetailTask extends RequestCallBackAdapter {

	private AppHttpRequest request;

	public WeekArticleDetailTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.article.week.detail");
	}

	/**
	 * Returns the task itself so the calls can chain, as in setId(id).request().
	 */
	public final WeekArticleDetailTask setId(long id) {
		request.addParam("id", id);
		return this;
	}

	public final void request() {
		request.execute();
	}

	@Override
	public final Object parse(JSONObject json) {
		// optJSONObject gives null when obj is missing or is not an object, and the model is then
		// built from null.
		return new ArticleWeekDetailModel(json.optJSONObject("obj"));
	}

	/**
	 * The listener must be a WeekArticleDetailActivity, or this cast throws ClassCastException.
	 */
	@Override
	public final void onResult(Object result) {
		((WeekArticleDetailActivity) getListener()).showDetail((ArticleWeekDetailModel) result);
	}
}
