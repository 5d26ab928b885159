/*
 * Queries api.hospital.periphery.list for places around a hospital and hands them to
 * HospitalperiheryFragment. setArgs adds the coordinates and the category to the single
 * AppHttpPageRequest, while setCategory adds only the category. The pager then drives the request
 * through request(), requestNext() and hasMore(). Each response's "list" array is parsed into
 * ListItemHospitalPeriheryModel objects for the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 医院周边列表（按分类，离医院由近到远）
 *
 */
public class HospitalPeriheryListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	public HospitalPeriheryListTask(Activity activity, Object listener) {
		super(activity, listener);

		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.hospital.periphery.list");
	}

	/**
	 * 分类（1 药店, 2 酒店, 3 银行, 4 公交站）和医院的经纬度
	 */
	public final HospitalPeriheryListTask setArgs(int category, double longitude, double latitude) {
		// The coordinates go in first, and setArgs then delegates to setCategory. Both entry
		// points therefore add the category the same way and return this for chaining.
		request.addParam("longitude", longitude);
		request.addParam("latitude", latitude);
		return setCategory(category);
	}

	public final HospitalPeriheryListTask setCategory(int category) {
		request.addParam("category", category);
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
	public final Object parse(JSONObject json) {
		ArrayList<ListItemHospitalPeriheryModel> list = new ArrayList<ListItemHospitalPeriheryModel>();
		ParseUtil.parseList(list, json.optJSONArray("list"), ListItemHospitalPeriheryModel.class);
		return list;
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

	/**
	 * The listener must be a HospitalperiheryFragment, or this cast throws ClassCastException.
	 */
	@Override
	final public void onResult(Object result) {
		ArrayList<ListItemHospitalPeriheryModel> list = (ArrayList<ListItemHospitalPeriheryModel>) result;
		((HospitalperiheryFragment) getListener()).onLoadFinish(list);
	}

}
