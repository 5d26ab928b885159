/*
 * Requests the second-level departments under one first-level department through an
 * AppHttpPageRequest named "api.faculty.second.class.list". It parses the response's "list" array
 * into department rows and passes them to the listener, which must be a DepartClassFragment.
 * setParentId adds the parent as a request parameter. request reloads from the start, requestNext
 * asks for the next page, and hasMore asks the request whether one exists.
 */
package zj.health.patient.task;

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
 * 获取二级科室列表（一级科室之下）
 *
 */
public class DepartSecondClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject json) {
        // A missing "list" key yields null, which parseList turns into an empty list.
        JSONArray listJSON = json.optJSONArray("list");
        ArrayList<ListItemDepartModel> list = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(list, listJSON, ListItemDepartModel.class);
        return list;
    }

    @Override
    public final void onResult(Object object) {
		ArrayList<ListItemDepartModel> list=(ArrayList<ListItemDepartModel>) object;
		// A listener of any other type makes this cast throw ClassCastException.
		DepartClassFragment fragment=(DepartClassFragment) getListener();
		fragment.onLoadFinish(list);
    }

    public DepartSecondClassListTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpPageRequest(context, this);
        request.setApiName("api.faculty.second.class.list");
    }

    /**
     * Sent as "parent_id". Returns this so it can be chained before request().
     */
    public final DepartSecondClassListTask setParentId(long parentId) {
        request.addParam("parent_id", parentId);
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
