/*
 * Loads one doctor's details and schedule from api.doctor.schedul for the id given to setDoctorId.
 * parse builds a RegisterDoctorDetailModel from the response's "obj" object and attaches the
 * models parsed from the "list" array as doctorList. onResult shows that model only when the
 * listener is a RegisterDepartDoctorDetailActivity.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.RegisterDoctorDetailModel;
import com.lanrelor.lsrmyy.hospital.model.RegisterInfo;
import com.lanrelor.lsrmyy.hospital.register.RegisterDepartDoctorDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class RegisterSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {


    private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject response) {

        RegisterDoctorDetailModel doctorDetail = new RegisterDoctorDetailModel(response.optJSONObject("obj"));
        JSONArray items = response.optJSONArray("list");
        ArrayList<RegisterInfo> list = new ArrayList<RegisterInfo>();
        ParseUtil.parseList(list, items,
                RegisterInfo.class);
        // doctorList is always the list created a few lines above, so it is non-null whenever
        // parse returns, even when the response has no "list" array.
        doctorDetail.doctorList = list;
        return doctorDetail;
    }

    @Override
    public final void onResult(Object result) {

        RegisterDoctorDetailModel doctorDetail = (RegisterDoctorDetailModel) result;
        // Listeners of other types are skipped, so the parsed result is dropped without error
        // instead of failing a cast.
        if (listener instanceof RegisterDepartDoctorDetailActivity) {
            ((RegisterDepartDoctorDetailActivity) getListener())
                    .showDoctorDetail(doctorDetail);
        }
    }


    public RegisterSubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.doctor.schedul");
    }

    /**
     * 设置查询的id
     */

    public final RegisterSubmitTask setDoctorId(long id) {
        // This is the only query parameter; set it before request, because it travels on the
        // shared request object.
        request.addParam("id", id);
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
