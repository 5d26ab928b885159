/*
 * Fetches one doctor's real-time registration details from
 * api.lsyy.real.time.register.doctor.details and shows them in a RegisterTimeDoctorDetailActivity.
 * Unlike the list tasks, it uses a plain AppHttpRequest. request runs it once through execute,
 * requestNext does nothing and hasMore is always false, so the paging interface is met without any
 * paging. parse builds the model from the response's "obj" object.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.RegisterTimeDoctorDetailModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterTimeDoctorDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {


    private AppHttpRequest request;

    @Override
    public final Object parse(JSONObject response) {

        return new RegisterTimeDoctorDetailModel(response.optJSONObject("obj"));
    }

    @Override
    public final void onResult(Object result) {

        // A listener of any other type makes this cast throw ClassCastException.
        RegisterTimeDoctorDetailModel detail = (RegisterTimeDoctorDetailModel) result;
        ((RegisterTimeDoctorDetailActivity) getListener())
                .showDetail(detail);
    }

    public RegisterTimeDoctorDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.lsyy.real.time.register.doctor.details");
    }

    /**
     * All three ids must be added before request calls execute; the task is returned for chaining.
     */
    public final RegisterTimeDoctorDetailTask setDoctorDetailParams( String ctrllerId, String groupNo, String userId) {

        request.addParam("ctrller_id", ctrllerId);
        request.addParam("group_no", groupNo);
        request.addParam("user_id", userId);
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

        request.execute();
    }

    @Override
    public final void requestNext() {
        // single request, nothing to page
    }

    @Override
    public final boolean hasMore() {

        return false;
    }

}
