/*
 * Loads reservation records page by page and hands each parsed page to a
 * ListRegisterHistoryFragment. request restarts through reload, requestNext fetches the next page,
 * and hasMore reports whether the page request has another page.
 */
package com.lanrelor.lsrmyy.user.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterHistoryModel;
import com.lanrelor.lsrmyy.user.ListRegisterHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 预约挂号记录
 * 
 */
public class ListRegisterHistoryTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest request;

	public ListRegisterHistoryTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.lsyy.reservation.records.list");
	}

	@Override
	public final Object parse(JSONObject object) {
		// optJSONArray yields null when list is missing or not an array, and that null goes to
		// ParseUtil unchanged.
		JSONArray jsonArray = object.optJSONArray("list");
		ArrayList<ListItemRegisterHistoryModel> list = new ArrayList<ListItemRegisterHistoryModel>();
		ParseUtil.parseList(list, jsonArray, ListItemRegisterHistoryModel.class);
		return list;
	}

	@Override
	public final void onResult(Object obj) {
		// The listener must be a ListRegisterHistoryFragment, otherwise the cast throws
		// ClassCastException.
		ArrayList<ListItemRegisterHistoryModel> list = (ArrayList<ListItemRegisterHistoryModel>) obj;
		((ListRegisterHistoryFragment) getListener()).onLoadFinish(list);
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
