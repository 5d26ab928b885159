/*
 * Wraps one call to the api.hospital.detail endpoint in the app's list-pager task shape, though it
 * never pages: the start page is 0, the page size -1, hasMore is false and requestNext does
 * nothing. The constructor builds the request with a fixed id param of 749, request() sends it,
 * and parse turns the reply's hospital object into the HospitalDetail that onResult receives.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Fetches one hospital's detail and hands it to a HospitalDetailActivity; the listener passed in
 * must be that activity or onResult throws a ClassCastException.
 */
public class HospitalDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest request;

	public HospitalDetailTask(Activity activity, Object listener) {
		super(activity, listener);

		request = new AppHttpRequest(activity, this);
		request.setApiName("api.hospital.detail");
		request.addParam("id", 749L);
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
	public final Object parse(JSONObject json) {
		// optJSONObject yields null when the reply has no hospital key, and that null goes to the
		// HospitalDetail constructor as is.
		JSONObject hospital = json.optJSONObject("hospital");
		return new HospitalDetail(hospital);
	}

	@Override
	public final void request() {
		request.execute();

	}

	@Override
	public final void requestNext() {

	}

	@Override
	public final boolean hasMore() {
		return false;
	}

	@Override
	final public void onResult(Object result) {
		HospitalDetail detail = (HospitalDetail) result;
		((HospitalDetailActivity) getListener()).showDetail(detail);
	}

}
