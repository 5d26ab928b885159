/*
 * Changes the password and then ends the local session. Both passwords are sent after
 * AesUtils.encrypt. On success, onResult clears the saved password settings, resets the AppContext
 * login state and posts an event on the bus.
 */
package com.lanrelor.lsrmyy.user.task;

import com.lanrelor.lsrmyy.R;
import android.app.Activity;

import com.lanrelor.lsrmyy.Events.RegisterSuccessEvent;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public UpdatePassTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.change.password");
	}

	public final UpdatePassTask withPasswords(String oldPwd, String newPwd) {
		request.addParam("old_psw", AesUtils.encrypt(oldPwd));
		request.addParam("new_psw", AesUtils.encrypt(newPwd));
		return this;
	}

	@Override
	public final Object parse(JSONObject json) {
		// A fixed value; onResult ignores it.
		return 1;
	}

	@Override
	public final void onResult(Object object) {
		AppConfig config = AppConfig.getInstance(activity);
		// Saved settings are cleared first: re_pass becomes 0 and pass_word becomes empty.
		config.saveProperty("re_pass", "0");
		config.saveProperty("pass_word", "");
		// The token and login flag are reset before the event is posted, so subscribers already
		// see the logged-out state.
		AppContext.loggedIn = false;
		AppContext.token = null;
		// Reuses the register success event; the resumed UpdatePassActivity reacts to it by
		// finishing with the result that has the account page open login.
		BusProvider.getInstance().post(new RegisterSuccessEvent());
	}

	@Override
	public final int getStartPage() {
		return R.string.update_pass_progress;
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
