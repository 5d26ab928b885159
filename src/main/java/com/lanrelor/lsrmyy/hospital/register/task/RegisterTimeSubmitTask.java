/*
 * Submits a real-time registration to api.real.time.register, with the patient and doctor fields
 * that setSubmitParams adds from a RegisterTimeSubmit. The parsed RegisterTimeInfo goes to the
 * detail activity's goToSubmit. A progress dialog created in the constructor is shown in
 * onLoadStart and dismissed in onLoadFinish, so the order of calls is constructor, then
 * setSubmitParams, then request. parse wraps the whole response rather than a nested key.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.lanrelor.lsrmyy.hospital.model.RegisterTimeInfo;
import com.lanrelor.lsrmyy.hospital.model.RegisterTimeSubmit;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class RegisterTimeSubmitTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public final Object parse(JSONObject response) {
		return new RegisterTimeInfo(response);
	}

	@Override
	public final void onResult(Object result) {
		// The listener must be a RegisterTimeDoctorDetailActivity; other types throw
		// ClassCastException here.
		RegisterTimeInfo registerInfo = (RegisterTimeInfo) result;
		((RegisterTimeDoctorDetailActivity) getListener()).goToSubmit(registerInfo);
	}

	/**
	 * The dialog is created in the constructor and is shown by onLoadStart.
	 */
	private Dialog dialog;
	public RegisterTimeSubmitTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.real.time.register");

		// The dialog is built once per task, from the same activity as the request, and that one
		// dialog is reused for every load.
		dialog = DialogHelper.createProgressDialog(activity);
	}

	/**
	 * 设置用户提交参数
	 * 
	 * group_no       分组ID
	 * group_name     分组名称
	 * user_id        医生ID
	 * user_name      挂号医生名称
	 * ctrller_id     医院id
	 * name           姓名
	 * sex            性别
	 * treate_card    病历卡号
	 * phone          联系电话
	 * id_card        身份证号
	 */

	public final RegisterTimeSubmitTask setSubmitParams(RegisterTimeSubmit submit) {
		// Ten fields are added to the shared request: five for the doctor group, doctor and
		// hospital, and five describing the patient. All must be set before request sends the
		// submission.
		request.addParam("group_no", submit.groupNo);
		request.addParam("group_name", submit.groupName);
		request.addParam("user_id", submit.userId);
		request.addParam("user_name", submit.userName);
		request.addParam("ctrller_id", submit.ctrllerId);

		request.addParam("name", submit.name);
		request.addParam("sex", submit.sex);
		request.addParam("treate_card", submit.treateCard);
		request.addParam("phone", submit.phone);
		request.addParam("id_card", submit.idCard);
		return this;
	}


	@Override
	public final void onLoadStart() {
		dialog.show();
	}
	@Override
	public final void onLoadFinish(Message message) {
		// The dialog is assigned in the constructor, so once the task exists it is present for
		// both the show and the dismiss.
		if (dialog != null){
			dialog.dismiss();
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
		// request and requestNext both call request.request(), so either one sends the submission again.
		request.request();
	}

	@Override
	public final void requestNext() {
		request.request();
	}

	@Override
	public final boolean hasMore() {
		return request.hasNextPage();
	}

}
