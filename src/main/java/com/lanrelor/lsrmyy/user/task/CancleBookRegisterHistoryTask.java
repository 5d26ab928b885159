/*
 * Sends a cancel request for one reservation id and, on success, closes the calling activity with
 * RESULT_OK. A progress dialog is shown when loading starts and dismissed when it finishes, and
 * the response body is not used.
 */
package com.lanrelor.lsrmyy.user.task;

import com.lanrelor.lsrmyy.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class CancleBookRegisterHistoryTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {
	private final Dialog dialog;
	private AppHttpRequest request;

	public CancleBookRegisterHistoryTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.lsyy.reservation.cancel");
		dialog = DialogHelper.createProgressDialog(activity, R.string.cancel_booking_progress);
	}

	@Override
	public final Object parse(JSONObject json) {
		return "";
	}

	/**
	 * Must be called before request so the id is part of the sent parameters; returning this
	 * allows chaining.
	 */
	public final CancleBookRegisterHistoryTask withId(long id) {
		request.addParam("id", Long.valueOf(id));
		return this;
	}

	@Override
	public final void onResult(Object obj) {
		// RESULT_OK tells the activity that started this screen for a result that the cancellation
		// went through.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	public final int getStartPage() {
		return -1;
	}

	@Override
	public final int getPageSize() {
		return -1;
	}

	@Override
	public final void onLoadStart() {
		dialog.show();
	}

	@Override
	public final void onLoadFinish(Message msg) {
		dialog.dismiss();
	}

	@Override
	public final void request() {
		request.execute();
	}

	@Override
	public final void requestNext() {
		request.execute();
	}

	@Override
	public final boolean hasMore() {
		return true;
	}
}
