package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.model.ArticleDetailModel;

/**
 * Loads one article through "api.article.detail" and hands it to the ArticleDetailActivity given
 * as listener; the other article detail screens reuse the request and override onResult.
 */
public class ArticleDetailTask extends RequestCallBackAdapter {

	private AppHttpRequest request;

	public ArticleDetailTask(Activity activity, Object listener) {
		super(activity, listener);
		// The request reports back to this object, which parses the reply and passes the result on
		// to the listener.
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.article.detail");
	}

	public final ArticleDetailTask setId(long id) {
		request.addParam("id", id);
		return this;
	}

	public final void request() {
		request.execute();
	}

	@Override
	public final Object parse(JSONObject json) {
		// A reply without "obj" gives the model a null object.
		return new ArticleDetailModel(json.optJSONObject("obj"));
	}

	/**
	 * Subclasses override only this, to cast the listener to their own screen; the request and the
	 * parsing stay shared and final.
	 */
	@Override
	public void onResult(Object result) {
		((ArticleDetailActivity) getListener()).showDetail((ArticleDetailModel) result);
	}
}
