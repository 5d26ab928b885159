package com.lanrelor.lsrmyy.user.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.Events.RegisterSuccessEvent;
import com.lanrelor.lsrmyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

/**
 * 用户注册
 * 
 */
public class UserRegisterTask extends
        RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public UserRegisterTask(Activity ctx, Object t) {
        super(ctx, t);

        request = new AppHttpRequest(ctx, this);
        request.setApiName("api.lsyy.user.regist");
    }

    public final UserRegisterTask setRegisterParams(String phone,
            String password, String valid) {
        request.add("phone", phone);
        request.add("password", AesUtils.encrypt(password.toString()));
        request.add("valid", valid);
        return this;
    }

    @Override
    public final int getProgressMessageId() {
        return R.string.request_progress_register;
    }

    @Override
    public final int getRequestType() {
        return -1;
    }

    @Override
    public final void startRequest() {
        request.request();
    }

    @Override
    public final void stopRequest() {

    }

    @Override
    public final boolean isPaged() {
        return false;
    }

    @Override
    public final void onFinish(Object t) {
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }

    @Override
    public final Object parse(JSONObject r) {
        return "";
    }

}
