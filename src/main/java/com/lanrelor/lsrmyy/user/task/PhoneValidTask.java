/*
 * Sends one phone number to the api.regist.valid endpoint and ignores the reply, since parse
 * returns null and onResult is empty. UserRegisterActivity starts its countdown right after
 * request, without waiting for this task.
 */
package com.lanrelor.lsrmyy.user.task;

import com.lanrelor.lsrmyy.R;
import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public PhoneValidTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.regist.valid");
	}

	/**
	 * Adds the phone parameter and returns this, so it chains into request.
	 */
	public final PhoneValidTask withPhone(String phone) {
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
		return R.string.phone_valid_progress;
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
