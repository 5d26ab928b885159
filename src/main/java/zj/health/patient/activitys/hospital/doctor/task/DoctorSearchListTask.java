/*
 * Runs a paged doctor search by keyword and feeds each parsed page to a `DoctorSearchFragment`.
 * The constructor names the search API and adds a fixed hospital_id of 749 to every request, and
 * `setKeyword` adds the search term. `execute` starts the search with `refresh` and `loadNextPage`
 * continues with `request` while `hasNextPage` holds. Each response's "list" array becomes
 * `ListItemDoctor` items, which `onDataLoaded` passes to the fragment's `onLoadFinish`.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor2.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Holds the paging state and parameters for this search; every paging method below works on
     * this one object.
     */
    private AppHttpPageRequest request;

    /**
     * Adds the search term as the "keyword" parameter. `DoctorSearchActivity` calls this again on
     * a live task before refreshing when the user searches for a new term.
     */
    public final DoctorSearchListTask setKeyword(String keyword) {
        request.addParam("keyword", keyword);
        return this;
    }

    public DoctorSearchListTask(Activity activity, Object listener) {
        super(activity, listener);
        this.request = new AppHttpPageRequest(activity, this);
        this.request.setApiName("api.search.doctor");
        // Sent with every page, so results are limited to the hospital with this id.
        this.request.addParam("hospital_id", 749L);
    }

    @Override
    public final void execute() {
        // The first load goes through `refresh`, while later pages go through `request` in
        // `loadNextPage`.
        this.request.refresh();
    }

    @Override
    public final void loadNextPage() {
        this.request.request();
    }

    @Override
    public final boolean hasNextPage() {
        return this.request.hasNextPage();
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
    public final Object parseResult(JSONObject data) {
        // `optJSONArray` returns null when "list" is absent; `ParseUtil.parseList` converts each
        // entry into a `ListItemDoctor` added to `result`.
        JSONArray arr = data.optJSONArray("list");
        ArrayList<ListItemDoctor> result = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(result, arr, ListItemDoctor.class);
        return result;
    }

    @Override
    public final void onDataLoaded(Object result) {
        // The listener passed to the constructor must be a `DoctorSearchFragment`, or the cast
        // throws.
        @SuppressWarnings("unchecked")
        ArrayList<ListItemDoctor> data = (ArrayList<ListItemDoctor>) result;
        ((DoctorSearchFragment) getListener()).onLoadFinish(data);
    }
}
