/*
 * Fetches one real-time registration record by flow id and passes it to
 * RegisterTimeDetailActivity. The record is read from the obj object of the response and wrapped
 * in ListItemRegisterTimeHistoryModel, and there is only one page.
 */
package com.lanrelor.lsrmyy.user.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeHistoryModel;
import com.lanrelor.lsrmyy.user.RegisterTimeDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 实时挂号记录详情
 * 
 */
public class RegisterTimeDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public RegisterTimeDetailTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.real.time.register.records");
	}

	/**
	 * The id is sent as flow_id, not id; call this before request.
	 */
	public final RegisterTimeDetailTask withFlowId(long id) {
		request.addParam("flow_id", Long.valueOf(id));
		return this;
	}

	@Override
	public final Object parse(JSONObject object) {
		// A missing obj gives null from optJSONObject, which is passed to the model constructor as
		// is.
		JSONObject jsonObject = object.optJSONObject("obj");
		return new ListItemRegisterTimeHistoryModel(jsonObject);
	}

	@Override
	public final void onResult(Object obj) {
		ListItemRegisterTimeHistoryModel model = (ListItemRegisterTimeHistoryModel) obj;
		((RegisterTimeDetailActivity) getListener()).showRegisterDetail(model);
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

	@Override
	public final void requestNext() {
	}

	@Override
	public final boolean hasMore() {
		return false;
	}
}
