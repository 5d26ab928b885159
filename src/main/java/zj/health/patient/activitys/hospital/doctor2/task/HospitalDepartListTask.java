/*
 * Loads a hospital's faculty list as a paged request from "api.hospital.faculty.list" and delivers
 * it to a DepartClassFragment. The caller sets the hospital id and then calls request() to load
 * from the start. requestNext() continues while hasMore() is true. parse converts the reply's
 * "list" array into ListItemDepartModel objects, and onResult hands each page to the fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.hospital.doctor2.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 获取医院科室列表
 *
 */
public class HospitalDepartListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject json) {
        // When "list" is absent this is null, and ParseUtil.parseList decides what the returned
        // list then holds.
        JSONArray listJSON = json.optJSONArray("list");
        ArrayList<ListItemDepartModel> list = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(list, listJSON, ListItemDepartModel.class);
        return list;
    }

    @Override
    public final void onResult(Object object) {
		ArrayList<ListItemDepartModel> list=(ArrayList<ListItemDepartModel>) object;
		// The listener passed to the constructor must be a DepartClassFragment, or this cast
		// throws ClassCastException.
		DepartClassFragment fragment=(DepartClassFragment) getListener();
		fragment.onLoadFinish(list);
    }

    /**
     * Loads a hospital's faculty list as a paged request. request() refreshes from the first page,
     * and hasMore() defers to hasNextPage().
     */
    public HospitalDepartListTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpPageRequest(context, this);
        request.setApiName("api.hospital.faculty.list");
    }

    /**
     * Sent as "hospital_id". Returns this so it can be chained before request().
     */
    public final HospitalDepartListTask setHospitalId(long hospitalId) {
        // Must be set before request(), because reload() sends the parameters already on this
        // request object.
        request.addParam("hospital_id", hospitalId);
        return this;
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getPageSize() {
        // Same start page 0 and page size -1 as the other paged tasks; the actual paging state
        // lives in AppHttpPageRequest.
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
