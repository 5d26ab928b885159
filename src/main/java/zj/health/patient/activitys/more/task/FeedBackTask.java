/*
 * Posts user feedback to api.user.feedback as a one-shot task in the list-pager shape. Callers
 * must chain setFeedbackInfo before request(). The page size is -1, hasMore is false and
 * requestNext is empty, so nothing follows the single post. On success onResult finishes the
 * inherited activity.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest request;

	public FeedBackTask(Activity activity, Object listener) {
		super(activity, listener);

		request = new AppHttpRequest(activity, this);
		request.setApiName("api.user.feedback");
	}

	public final FeedBackTask setFeedbackInfo(String feedback, String contact_way) {
		// The content sent is the feedback text, then the more_feedback_client string, then
		// clientId; for example, text "Slow" and client id 7 give "Slow" plus that string plus
		// "7".
		request.addParam("content", feedback + AppContext.getInstance().getString(R.string.more_feedback_client) +
				AppContext.clientId);
		request.addParam("contact_way", contact_way);
		return this;
	}

	@Override
	public final int getStartPage() {
		return R.string.more_feedback_post;
	}

	@Override
	public final int getPageSize() {
		return -1;
	}

	@Override
	public final Object parse(JSONObject json) {
		// The response body is ignored; success alone triggers onResult.
		return "";
	}

	@Override
	public final void request() {
		request.execute();

	}

	@Override
	public final void requestNext() {

	}

	@Override
	public final void onResult(Object result) {
		activity.finish();
	}

	@Override
	public final boolean hasMore() {
		return false;
	}

}
