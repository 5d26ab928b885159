/*
 * Fetches the real-time registration platform's department classes from api.platform.list and
 * passes them to a RegisterTimeDepartClassListFragment. No query parameters are added anywhere in
 * this class. parse reads the flat "list" array into ListItemRegisterTimeDepartClassModel entries,
 * and onResult hands that list to onLoadFinish.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartClassModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDepartClassListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 描述：实时挂号平台科室list
 */
public class RegisterTimeDepartClassListTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject response) {

        JSONArray items = response.optJSONArray("list");
        ArrayList<ListItemRegisterTimeDepartClassModel> list = new ArrayList<ListItemRegisterTimeDepartClassModel>();
        ParseUtil.parseList(list, items,
                ListItemRegisterTimeDepartClassModel.class);
        return list;
    }

    @Override
    public final void onResult(Object result) {

        @SuppressWarnings("unchecked")
        ArrayList<ListItemRegisterTimeDepartClassModel> list = (ArrayList<ListItemRegisterTimeDepartClassModel>) result;
        ((RegisterTimeDepartClassListFragment) getListener()).onLoadFinish(list);
    }

    /**
     * There is no parameter setter, so the request configured here is sent with only its API name
     * set by this class.
     */
    public RegisterTimeDepartClassListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.platform.list");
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

        // request goes through reload while requestNext calls request, and hasMore reports
        // hasNextPage from the same object.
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
