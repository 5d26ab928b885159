/*
 * Fetches the platform faculty list from api.real.time.register.platform.faculty.list and delivers
 * it to a RegisterPlatformListFragment. parse flattens a two-level response: for each entry of the
 * "list" array it adds the entry itself and then the models parsed from that entry's "obj_arr"
 * array. As a result, groups and their children share one list of ListItemPlatFormModel, which
 * onResult hands to onLoadFinish.
 */
package com.lanrelor.lsrmyy.hospital.register.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemPlatFormModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterPlatformListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 描述：获取平台列表
 */
public class RegisterPlatformListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject response) {


        JSONArray items = response.optJSONArray("list");
        ArrayList<ListItemPlatFormModel> list = new ArrayList<ListItemPlatFormModel>();
        // Trace: entries A, whose obj_arr holds two items, and B, whose obj_arr holds one, give A,
        // A1, A2, B, B1, which is five models in that order.
        for (int i = 0; i < items.length(); i++) {
            JSONObject object = items.optJSONObject(i);
            // each group entry is followed by its nested entries
            list.add(new ListItemPlatFormModel(object));
            ParseUtil.parseList(list, object.optJSONArray("obj_arr"),
                    ListItemPlatFormModel.class);
        }
        return list;
    }

    @Override
    public final void onResult(Object result) {

        @SuppressWarnings("unchecked")
        ArrayList<ListItemPlatFormModel> list = (ArrayList<ListItemPlatFormModel>) result;
        ((RegisterPlatformListFragment) getListener()).onLoadFinish(list);
    }

    /**
     * The listener must be a RegisterPlatformListFragment, because onResult casts to it.
     */
    public RegisterPlatformListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.real.time.register.platform.faculty.list");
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

        // A refresh goes through reload, while requestNext calls request on the same object; both,
        // as well as hasMore, use the one request built in the constructor.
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
