/*
 * Requests a doctor's source list from api.lsyy.doctor.no.source.list, using the five filters that
 * setScheduleFilter adds, and hands the result to a RegisterDoctorDetailActivity. Unlike the flat
 * list tasks, parse does not build a list itself. It takes both the top-level "obj" object and the
 * "list" array and wraps the pair in one RegisterDoctorSourceModel, which onResult passes to
 * onSourceLoaded.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.RegisterDoctorSourceModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterDoctorDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 描述：获取号源列表
 */
public class RegisterDoctorSourceListTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public final Object parse(JSONObject response) {
		JSONArray items = response.optJSONArray("list");
		// optJSONObject and optJSONArray return null instead of throwing when a key is absent or
		// holds another type, so either argument to the model may be null.
		JSONObject obj = response.optJSONObject("obj");
		return new RegisterDoctorSourceModel(obj, items);
	}

	@Override
	public final void onResult(Object result) {
		RegisterDoctorSourceModel model = (RegisterDoctorSourceModel) result;
		((RegisterDoctorDetailActivity) getListener()).onSourceLoaded(model);
	}

	/**
	 * The listener must be a RegisterDoctorDetailActivity, because onResult casts to it.
	 */
	public RegisterDoctorSourceListTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.lsyy.doctor.no.source.list");
	}

	/**
	 * 设置号源列表查询参数
	 *
	 * @param ctrllerId
	 *            医院id
	 * @param deptId
	 *            科室id
	 * @param doctId
	 *            医生id
	 * @param clinicDate
	 *            时间
	 * @param isWork
	 *            上下班标识
	 */
	public final RegisterDoctorSourceListTask setScheduleFilter(
			String ctrllerId, String deptId, String doctId,
			String clinicDate, String isWork) {
		// All five values go onto the shared request and must be set before it is sent; the task
		// itself is returned for chaining.
		request.addParam("ctrller_id", ctrllerId);
		request.addParam("dept_id", deptId);
		request.addParam("doct_id", doctId);
		request.addParam("clinic_date", clinicDate);
		request.addParam("is_work", isWork);
		return this;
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
		request.reload();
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
