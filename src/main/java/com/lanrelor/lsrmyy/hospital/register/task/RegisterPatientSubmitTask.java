package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.RegisterInfo;
import com.lanrelor.lsrmyy.hospital.register.RegisterPatientDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterPatientSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject response) {

        // The whole response object goes to RegisterInfo, not the "obj" or "list" field as in the
        // other tasks.
        return new RegisterInfo(response);
    }

    @Override
    public final void onResult(Object result) {

        RegisterInfo registerInfo = (RegisterInfo) result;
        ((RegisterPatientDetailActivity) getListener())
                .openBookDetail(registerInfo);
    }


    /**
     * The listener must be a RegisterPatientDetailActivity; onResult passes the result to its
     * openBookDetail.
     */
    public RegisterPatientSubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.lsyy.reservation");
    }

    /**
     * 设置用户提交参数
     *
     * @param id          患者id
     * @param name        姓名
     * @param sex         性别
     * @param phone       联系电话
     * @param id_card     身份证号
     * @param doct_name   医生名
     * @param dept_name   科室名
     * @param treate_card 病历卡号
     */
    public final RegisterPatientSubmitTask setSubmitParams(long id, String name, String sex, String phone, String id_card,
                                                           String doct_name, String dept_name, String treate_card) {

        request.addParam("id", id);
        request.addParam("name", name);
        request.addParam("sex", sex);
        request.addParam("phone", phone);


        request.addParam("id_card", id_card);
        request.addParam("doct_name", doct_name);
        request.addParam("treate_card", treate_card);

        request.addParam("dept_name", dept_name);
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

    /**
     * Unlike the list tasks, refresh calls request() rather than reload(), so it makes the same
     * call that requestNext makes.
     */
    @Override
    public final void request() {

        request.request();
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
