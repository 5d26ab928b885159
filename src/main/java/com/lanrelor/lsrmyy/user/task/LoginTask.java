/*
 * Logs in with a phone and password and reports the user to a LoginActivity. Session state is
 * written in parse, so AppContext.token and loggedIn are set before onResult runs, and even when
 * the listener is not a LoginActivity.
 */
package com.lanrelor.lsrmyy.user.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.UserModel;
import com.lanrelor.lsrmyy.user.LoginActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

/**
 * 登录
 * 
 */
public class LoginTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public LoginTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.login");
	}

	/**
	 * The phone goes out as login_name and the password as the result of AesUtils.encrypt; call
	 * this before request.
	 */
	public final LoginTask withCredentials(String phone, String pwd) {
		request.addParam("login_name", phone);
		request.addParam("password", AesUtils.encrypt(pwd));
		return this;
	}

	@Override
	public final Object parse(JSONObject json) {
		AppContext.token = json.optString("session_id");
		AppContext.loggedIn = true;
		// optJSONObject gives null when user is missing, and that null reaches the UserModel
		// constructor.
		JSONObject user = json.optJSONObject("user");
		return new UserModel(user);
	}

	@Override
	public final void onResult(Object obj) {
		UserModel model = (UserModel) obj;
		if (listener instanceof LoginActivity) {
			((LoginActivity) getListener()).onLoginSuccess(model);
		}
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
