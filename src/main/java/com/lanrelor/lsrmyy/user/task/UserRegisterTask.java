/*
 * Registers a user through "api.lsyy.user.regist" with a phone, password and verification code,
 * then posts a RegisterSuccessEvent on the shared bus when the request succeeds. setRegisterParams
 * must run before request so the parameters are on the request when it executes. No paging takes
 * place.
 */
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

    public UserRegisterTask(Activity activity, Object listener) {
        super(activity, listener);

        request = new AppHttpRequest(activity, this);
        request.setApiName("api.lsyy.user.regist");
    }

    public final UserRegisterTask setRegisterParams(String phone,
            String password, String verifyCode) {
        request.addParam("phone", phone);
        // Only the password passes through AesUtils.encrypt before it is added; the phone and the
        // code are sent as given.
        request.addParam("password", AesUtils.encrypt(password));
        request.addParam("valid", verifyCode);
        return this;
    }

    @Override
    public final int getStartPage() {
        return R.string.request_progress_register;
    }

    @Override
    public final int getPageSize() {
        // Paired with hasMore returning false, this marks a single-page request, so requestNext
        // has nothing to fetch.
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

    @Override
    public final void onResult(Object obj) {
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }

    /**
     * The reply content is ignored: an empty string comes back and onResult does not look at its
     * argument.
     */
    @Override
    public final Object parse(JSONObject json) {
        return "";
    }

}
