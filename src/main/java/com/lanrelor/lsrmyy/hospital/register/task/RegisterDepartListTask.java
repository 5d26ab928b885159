/*
 * Fetches the department list from api.department.list and hands it to a paged list fragment. The
 * framework calls request or requestNext, which drive the one AppHttpPageRequest built in the
 * constructor. The response comes back through parse, which turns the "list" array into
 * ListItemRegisterDepartListModel entries, and then through onResult, which passes that list to
 * the listener's onLoadFinish.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.uitls.ParseUtil;

/**
 * 描述：获取科室分类列表
 */
public class RegisterDepartListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	/**
	 * Created once in the constructor with this task as its callback, so every refresh and
	 * next-page call reuses the same request object.
	 */
	private AppHttpPageRequest request;

	@Override
	public final Object parse(JSONObject response) {
		JSONArray items = response.optJSONArray("list");
		ArrayList<ListItemRegisterDepartListModel> list = new ArrayList<ListItemRegisterDepartListModel>();
		ParseUtil.parseList(list, items, ListItemRegisterDepartListModel.class);
		return list;
	}

	@Override
	public final void onResult(Object result) {
		// parse returns an ArrayList of these models, which is what this cast expects; a listener
		// that is not a PagedItemFragment throws ClassCastException on the next line.
		@SuppressWarnings("unchecked")
		ArrayList<ListItemRegisterDepartListModel> list = (ArrayList<ListItemRegisterDepartListModel>) result;
		((PagedItemFragment) getListener()).onLoadFinish(list);
	}

	/**
	 * The listener is the list fragment the departments are shown in.
	 */
	public RegisterDepartListTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.department.list");
    }

	@Override
	public final int getStartPage() {
		return 0;
	}

	@Override
	public final int getPageSize() {
		return -1;
	}

	/**
	 * reload() is used for request and request() for requestNext; the one request object serves both.
	 */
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
