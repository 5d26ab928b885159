/*
 * Fetches department search results from the "api.faculty.search" API through an
 * AppHttpPageRequest and delivers them to a ListFloorFacultyFragment. The fragment sets the
 * keyword parameter. request reloads from the start and requestNext asks for the following page.
 * parse turns each JSON response into the list that is handed to onResult.
 */
package com.lanrelor.lsrmyy.floor.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.floor.ListFloorFacultyFragment;
import com.lanrelor.lsrmyy.hospital.model.ListItemFloorFacultyModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 导诊科室搜索
 */
public class ListFloorSearchTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	public ListFloorSearchTask(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.faculty.search");
	}

	public final ListFloorSearchTask setKeyword(String keyword) {
		request.addParam("keyword", keyword);
		return this;
	}

	public final int getStartPage() {
		return 0;
	}

	public final int getPageSize() {
		return -1;
	}

	public final void request() {
		request.reload();
	}

	public final void requestNext() {
		request.request();
	}

	public final boolean hasMore() {
		return request.hasNextPage();
	}

	public final void onResult(Object o) {
		ArrayList list = (ArrayList) o;
		((ListFloorFacultyFragment) getListener()).onLoadFinish(list);
	}

	public final Object parse(JSONObject jObject) {
		JSONArray jArray = jObject.optJSONArray("list");
		ArrayList obj_list = new ArrayList();
		JSONObject job = null;
		// Flattens the tree: each top-level entry's model is added before ParseUtil.parseList
		// receives the same list with that entry's "obj_arr". Anything appended for its
		// sub-departments therefore sits right after it and before the next entry.
		for (int i = 0, s = jArray.length(); i < s; i++) {
			job = jArray.optJSONObject(i);
			// 顶层科室
			obj_list.add(new ListItemFloorFacultyModel(job));
			// 科室下面的科室
			ParseUtil.parseList(obj_list, job.optJSONArray("obj_arr")	, ListItemFloorFacultyModel.class);
		}
		return obj_list;
	}
}
