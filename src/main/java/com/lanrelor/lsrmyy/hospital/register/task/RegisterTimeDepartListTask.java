/*
 * Loads the real-time registration department list for one hospital from
 * api.real.time.register.faculty.list. setControllerId attaches the hospital id before the first
 * request. parse turns the response's "list" array into ListItemRegisterTimeDepartListModel
 * entries, and onResult passes them to a RegisterTimeDepartListFragment's onLoadFinish. Paging is
 * left entirely to the AppHttpPageRequest created in the constructor, which also answers hasMore.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartListModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDepartListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 描述：获取实时科室列表
 */
public class RegisterTimeDepartListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject response) {

        // optJSONArray yields null rather than throwing when "list" is missing or is not an array,
        // and that value goes straight to ParseUtil.parseList.
        JSONArray items = response.optJSONArray("list");
        ArrayList<ListItemRegisterTimeDepartListModel> list = new ArrayList<ListItemRegisterTimeDepartListModel>();
        ParseUtil.parseList(list, items,
                ListItemRegisterTimeDepartListModel.class);
        return list;
    }

    @Override
    public final void onResult(Object result) {

        @SuppressWarnings("unchecked")
        ArrayList<ListItemRegisterTimeDepartListModel> list = (ArrayList<ListItemRegisterTimeDepartListModel>) result;
        ((RegisterTimeDepartListFragment) getListener()).onLoadFinish(list);
    }

    /**
     * The listener must be a RegisterTimeDepartListFragment, because onResult casts to it.
     */
    public RegisterTimeDepartListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.real.time.register.faculty.list");
    }

    /**
     * ctrller_id 医院id
     *
     * @param ctrllerId
     */
    public final RegisterTimeDepartListTask setControllerId(String ctrllerId) {
        // The id is stored on the shared request, so it must be set before request is first
        // called; the task is returned for chaining.
        request.addParam("ctrller_id", ctrllerId);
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
