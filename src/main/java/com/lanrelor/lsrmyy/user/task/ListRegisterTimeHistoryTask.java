/*
 * Loads real-time registration records in pages for a ListRegisterTimeHistoryFragment. Paging is
 * delegated to AppHttpPageRequest: request reloads, requestNext asks for the following page, and
 * hasMore mirrors hasNextPage.
 */
package com.lanrelor.lsrmyy.user.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeHistoryModel;
import com.lanrelor.lsrmyy.user.ListRegisterTimeHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 实时挂号记录
 * 
 */
public class ListRegisterTimeHistoryTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest request;

	public ListRegisterTimeHistoryTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.real.time.register.records.list");
	}

	@Override
	public final Object parse(JSONObject object) {
		// If the response has no list array, jsonArray is null and is passed on to ParseUtil as
		// is; the returned list is always a new ArrayList.
		JSONArray jsonArray = object.optJSONArray("list");
		ArrayList<ListItemRegisterTimeHistoryModel> list = new ArrayList<ListItemRegisterTimeHistoryModel>();
		ParseUtil.parseList(list, jsonArray, ListItemRegisterTimeHistoryModel.class);
		return list;
	}

	@Override
	public final void onResult(Object obj) {
		// Only a ListRegisterTimeHistoryFragment listener works here; any other type fails the
		// cast.
		ArrayList<ListItemRegisterTimeHistoryModel> list = (ArrayList<ListItemRegisterTimeHistoryModel>) obj;
		((ListRegisterTimeHistoryFragment) getListener()).onLoadFinish(list);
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
