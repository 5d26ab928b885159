/*
 * Sends one "api.info.modify" request with a name, treatment card, ID card and sex, and on success
 * posts a RegisterSuccessEvent on the shared bus. Callers build the task, call setUserInfo and
 * then request. The paging methods report a single page with nothing more to fetch.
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

public class UpdateUserInfoTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpRequest request;

    public UpdateUserInfoTask(Activity activity, Object listener) {
        super(activity, listener);

        request = new AppHttpRequest(activity, this);
        request.setApiName("api.info.modify");
    }

    /**
     * Adds the four fields to the pending request and returns this, so it can be chained before
     * request(). The card goes under the key "treate_card".
     */
    public final UpdateUserInfoTask setUserInfo(String name, String treatCard, String idCard,
            String sex) {
        request.addParam("name", name);
        request.addParam("treate_card", treatCard);
        request.addParam("id_card", idCard);
        request.addParam("sex", sex);
        return this;
    }

    @Override
    public final int getStartPage() {
        return R.string.request_progress_update_info;
    }

    @Override
    public final int getPageSize() {
        // -1, together with hasMore returning false and an empty requestNext, makes this a
        // one-shot request with no further pages.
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
     * The response body is not read, and onResult ignores the constant returned here.
     */
    @Override
    public final Object parse(JSONObject json) {
        return 1;
    }

}
