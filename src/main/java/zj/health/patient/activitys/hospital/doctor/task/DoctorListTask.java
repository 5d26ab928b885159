/*
 * Loads the doctor list for one id page by page through a paged HTTP request and delivers each
 * parsed page to the listener. The constructor names the API and `setId` adds the id parameter.
 * `execute` starts the load with `refresh`, and `loadNextPage` fetches more with `request` for as
 * long as `hasNextPage`, which asks the request object, allows. Each response's "list" array
 * becomes `ListItemDoctor` items that go to the listener's `onLoadFinish`.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * The paged request keeps its own paging state; `hasNextPage`, `execute` and `loadNextPage`
     * all read or advance that same object.
     */
    private AppHttpPageRequest request;

    /**
     * Call before `execute` so the id goes out with the first page; it returns this task for
     * chaining.
     */
    public final DoctorListTask setId(long id) {
        request.addParam("id", id);
        return this;
    }

    public DoctorListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.doctor.gy.list");
    }

    @Override
    public final void execute() {
        // Uses `refresh` for the first load, unlike `loadNextPage`, which calls `request`.
        request.refresh();
    }

    @Override
    public final boolean hasNextPage() {
        // Delegates to the request object, which tracks whether more pages remain.
        return request.hasNextPage();
    }

    @Override
    public final void loadNextPage() {
        request.request();
    }

    @Override
    public final int getFirstPage() {
        return 0;
    }

    @Override
    public final int getLastPage() {
        return -1;
    }

    @Override
    public final Object parseResult(JSONObject jo) {
        // `optJSONArray` returns null when "list" is missing; `ParseUtil.parseList` then fills
        // `result` with `ListItemDoctor` instances built from the array.
        JSONArray arr = jo.optJSONArray("list");
        ArrayList<ListItemDoctor> result = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(result, arr, ListItemDoctor.class);
        return result;
    }

    @Override
    public final void onDataLoaded(Object result) {
        // The listener must be a `DoctorListFragment`, and the result must be the list built in
        // `parseResult`.
        @SuppressWarnings("unchecked")
        ArrayList<ListItemDoctor> data = (ArrayList<ListItemDoctor>) result;
        ((DoctorListFragment) getListener()).onLoadFinish(data);
    }
}
