/*
 * Sends a phone number to the forgot-password API. The response is discarded, since parse returns
 * null and onResult does nothing, so callers get no callback from this task; requestNext does
 * nothing and hasMore is false.
 */
package com.lanrelor.lsrmyy.user.task;

import com.lanrelor.lsrmyy.R;
import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public ForgetPassTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.forgot.password");
	}

	/**
	 * Adds the phone parameter; call it before request and chain on the returned task.
	 */
	public final ForgetPassTask withPhone(String phone) {
		request.addParam("phone", phone);
		return this;
	}

	@Override
	public final Object parse(JSONObject json) {
		return null;
	}

	@Override
	public final void onResult(Object obj) {

	}

	@Override
	public final int getStartPage() {
		return R.string.forget_pass_progress;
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
