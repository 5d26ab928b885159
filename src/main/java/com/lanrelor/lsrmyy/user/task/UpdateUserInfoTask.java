package com.lanrelor.lsrmyy.user.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.Events.RegisterSuccessEvent;
import com.lanrelor.lsrmyy.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdateUserInfoTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpRequest request;

    public UpdateUserInfoTask(Activity ctx, Object t) {
        super(ctx, t);

        request = new AppHttpRequest(ctx, this);
        request.setApiName("api.info.modify");
    }

    public final UpdateUserInfoTask setUserInfo(String name, String cardId, String code,
            String sex) {
        request.add("name", name);
        request.add("treate_card", cardId);
        request.add("id_card", code);
        request.add("sex", sex);
        return this;
    }

    @Override
    public final int getProgressMessageId() {
        return R.string.request_progress_update_info;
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
        return 1;
    }

}
