/*
 * Fetches one reservation record by id and turns it into labelled rows for
 * RegisterBookDetailActivity. parse reads fields from the response object in a fixed order, and
 * addDetailItem pairs each one with a string resource label. onResult hands the list to the
 * activity, which must be the listener.
 */
package com.lanrelor.lsrmyy.user.task;

import com.lanrelor.lsrmyy.R;
import android.app.Activity;
import android.text.TextUtils;

import com.lanrelor.lsrmyy.hospital.model.ListItemKeyValueModel;
import com.lanrelor.lsrmyy.user.RegisterBookDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 预约挂号记录详情
 * 
 */
public class RegisterBookDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public RegisterBookDetailTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.lsyy.reservation.records");
	}

	public final RegisterBookDetailTask withId(long id) {
		request.addParam("id", Long.valueOf(id));
		return this;
	}

	@Override
	public final Object parse(JSONObject object) {
		ArrayList<ListItemKeyValueModel> list = new ArrayList<ListItemKeyValueModel>();
		// These fields are always added, with an empty value when the key is missing, since
		// optString returns an empty string in that case.
		addDetailItem(object, R.string.book_label_hospital,
				"ctrller_name", list);
		addDetailItem(object, R.string.book_label_dept, "dept_name",
				list);
		addDetailItem(object, R.string.book_label_doctor, "doct_name",
				list);
		addDetailItem(object, R.string.book_label_date,
				"clinic_date", list);
		addDetailItem(object, R.string.book_label_reg_no, "reg_no", list);
		// Identity card and treatment card rows are added only when their value is non-empty; for
		// example, a record with id_card empty and treate_card set gives seven rows instead of
		// eight.
		if (!TextUtils.isEmpty(object.optString("id_card"))) {
			addDetailItem(object, R.string.book_label_idcard, "id_card",
					list);
		}
		addDetailItem(object, R.string.book_label_name, "name", list);
		if (!TextUtils.isEmpty(object.optString("treate_card"))) {
			addDetailItem(object, R.string.book_label_treate_card,
					"treate_card", list);
		}
		return list;
	}

	@Override
	public final void onResult(Object obj) {
		ArrayList<ListItemKeyValueModel> list = (ArrayList<ListItemKeyValueModel>) obj;
		((RegisterBookDetailActivity) getListener()).showHistoryList(list);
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

	/**
	 * Labels come from string resources through the activity. For the sex key, value 1 becomes the
	 * male label and any other value, empty included, becomes the female label.
	 */
	private void addDetailItem(JSONObject object, int title, String key,
			ArrayList<ListItemKeyValueModel> list) {
		ListItemKeyValueModel model = new ListItemKeyValueModel();
		model.key = activity.getString(title);
		model.value = object.optString(key);
		if("sex".equals(key)){
			if("1".equals(model.value)){
				model.value = activity.getString(R.string.sex_male);
			}else{
				model.value = activity.getString(R.string.sex_female);
			}
		}
		list.add(model);
	}
}
