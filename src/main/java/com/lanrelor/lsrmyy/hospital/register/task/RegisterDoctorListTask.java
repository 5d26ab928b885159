/*
 * Loads a department's doctor schedules from api.lsyy.reservation.doctor.schedual.list, filtered
 * by the hospital and department ids that setControllerAndDept adds before the first request.
 * parse flattens the nested response into one list, with each group object followed by its
 * schedu_list entries. onResult then delivers that list to whichever of the two listener types
 * created the task.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterDepartListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterDoctorListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 描述：获取医生列表
 */
public class RegisterDoctorListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public final Object parse(JSONObject response) {
		JSONArray items = response.optJSONArray("list");
		ArrayList<ListItemSchedulingModel> list = new ArrayList<ListItemSchedulingModel>();
		// Trace: a "list" of two groups holding three and one schedules yields six models, in the
		// order group, its three schedules, group, its one schedule.
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			JSONArray subitem = item.optJSONArray("schedu_list");
			// each group header is followed by its schedule entries
			list.add(new ListItemSchedulingModel(item));
			ParseUtil.parseList(list, subitem,
					ListItemSchedulingModel.class);
		}
		return list;
	}

	@Override
	public final void onResult(Object result) {
		@SuppressWarnings("unchecked")
		ArrayList<ListItemSchedulingModel> list = (ArrayList<ListItemSchedulingModel>) result;
		// Any listener that is not a RegisterDoctorListFragment is cast to
		// RegisterDepartListActivity without a check, so a listener of a third type throws
		// ClassCastException.
		if (getListener() instanceof RegisterDoctorListFragment) {
			((RegisterDoctorListFragment) getListener()).onLoadFinish(list);
		} else {
			((RegisterDepartListActivity) getListener()).onListLoaded(list);
		}
	}

	/**
	 * The listener is a RegisterDoctorListFragment (the page goes to its list) or a
	 * RegisterDepartListActivity (the list goes to onListLoaded).
	 */
	public RegisterDoctorListTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.lsyy.reservation.doctor.schedual.list");
	}

	/**
	 * @param ctrllerId
	 *            医院id
	 * @param deptId
	 *            科室id
	 * */
	public final RegisterDoctorListTask setControllerAndDept(
			String ctrllerId, String deptId) {
		// Both ids are added to the shared request, so they must be set before request or
		// requestNext sends it; the task is returned so the call can be chained.
		request.addParam("ctrller_id", ctrllerId);
		request.addParam("dept_id", deptId);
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
