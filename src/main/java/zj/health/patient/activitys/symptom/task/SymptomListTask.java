/*
 * Sends a single api.check.symptom.list request for a body part id and a sex. The parsed
 * ListItemPossibleSymptomModel list goes to SymptomCheckActivity.onLoadFinish. request() executes
 * the plain AppHttpRequest once, and the paging methods return fixed values.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the symptoms of one body part for one sex and hands them to SymptomCheckActivity.
 */
public class SymptomListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private final AppHttpRequest request;

	public SymptomListTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.check.symptom.list");
	}

	/**
	 * sex is "1" for male, "2" for female.
	 */
	public final SymptomListTask setBodyAndSex(long bodyId, String sex) {
		// Call this before request(), because both values must already be parameters when the
		// request executes.
		request.addParam("body_id", bodyId);
		request.addParam("sex", sex);
		return this;
	}

	@Override
	public final Object parse(JSONObject json) {
		return ParseUtil.parseList(new ArrayList<ListItemPossibleSymptomModel>(), json.optJSONArray("list"),
				ListItemPossibleSymptomModel.class);
	}

	/**
	 * The listener must be a SymptomCheckActivity. Its onLoadFinish replaces the shown list with
	 * these results.
	 */
	@Override
	public final void onResult(Object list) {
		((SymptomCheckActivity) getListener()).onLoadFinish((ArrayList) list);
	}

	@Override
	public final int getStartPage() {
		return 0;
	}

	@Override
	public final int getPageSize() {
		return -1;
	}

	@Override
	public final void request() {
		request.execute();
	}
}
