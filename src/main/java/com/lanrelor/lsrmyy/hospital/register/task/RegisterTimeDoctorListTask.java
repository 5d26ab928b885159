/*
 * Loads the doctors open for real-time registration at one hospital and group_no from
 * api.lsyy.real.time.register.doctor.list, using the ids set by setDoctorQuery. parse reads the
 * flat "list" array into ListItemRegisterTimeDoctorListModel entries. onResult routes that list by
 * listener type: a RegisterTimeDoctorListFragment gets it through onLoadFinish, and any other
 * listener is treated as a RegisterPlatformListActivity and gets onDataLoaded.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDoctorListModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterPlatformListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 描述：实时挂号科室对应的医生列表
 */
public class RegisterTimeDoctorListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject response) {
        JSONArray items = response.optJSONArray("list");
        ArrayList<ListItemRegisterTimeDoctorListModel> list = new ArrayList<ListItemRegisterTimeDoctorListModel>();
        ParseUtil.parseList(list, items,
                ListItemRegisterTimeDoctorListModel.class);
        return list;
    }

    @Override
    public final void onResult(Object result) {
        @SuppressWarnings("unchecked")
        ArrayList<ListItemRegisterTimeDoctorListModel> list = (ArrayList<ListItemRegisterTimeDoctorListModel>) result;
        // The else branch casts without a check, so a listener of a third type throws
        // ClassCastException; the same list object reaches either target.
        if (getListener() instanceof RegisterTimeDoctorListFragment) {
            ((RegisterTimeDoctorListFragment) getListener()).onLoadFinish(list);
        } else {
            ((RegisterPlatformListActivity) getListener())
                .onDataLoaded(list);
        }
    }

    /**
     * The listener is a RegisterTimeDoctorListFragment (the page goes to its list) or a
     * RegisterPlatformListActivity (the result goes to its onDataLoaded).
     */
    public RegisterTimeDoctorListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.lsyy.real.time.register.doctor.list");
    }

    /**
     * ctrller_id 当前医院id;
     * group_no  当前上下午标识
     */
    public final RegisterTimeDoctorListTask setDoctorQuery(String ctrllerId, String groupNo) {
        // Both values go onto the shared request and must be set before the first request; the
        // task is returned for chaining.
        request.addParam("ctrller_id", ctrllerId);
        request.addParam("group_no", groupNo);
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
        // A refresh uses reload and the next page uses request; both calls, as well as hasMore's
        // hasNextPage, share the request object built in the constructor.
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
