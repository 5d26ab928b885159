/*
 * Fetches one doctor's detail in a single unpaged request and hands the result to the listener.
 * The constructor names the API and `setId` adds the doctor id, so `setId` has to run before
 * `execute`. The base adapter receives the response, `parseResult` turns its "obj" object into a
 * `DoctorDetail`, and `onDataLoaded` passes it to the listener's `showDetail`. The pager methods
 * report that this is a single page, so a paging host never asks for more.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Created in the constructor with this task as its callback, so responses come back through
     * the overrides below.
     */
    private AppHttpRequest request;

    /**
     * Adds the doctor id to the request parameters and returns this task so it can be chained with
     * `execute`.
     */
    public final DoctorDetailTask setId(long id) {
        request.addParam("id", id);
        return this;
    }

    public DoctorDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        // The request reports back to this object, which is why the task passes itself and not the
        // caller's listener.
        this.request = new AppHttpRequest(activity, this);
        this.request.setApiName("api.doctor.schedul");
    }

    @Override
    public final void execute() {
        this.request.request();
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
    public final boolean hasNextPage() {
        // With no next page, a paging host has no reason to call the empty `loadNextPage`.
        return false;
    }

    @Override
    public final Object parseResult(JSONObject data) {
        // `optJSONObject` yields null instead of throwing when "obj" is absent, so `DoctorDetail`
        // may be built from null.
        JSONObject obj = data.optJSONObject("obj");
        return new DoctorDetail(obj);
    }

    // A single detail request has no further pages.
    @Override
    public final void loadNextPage() {
    }

    @Override
    public final void onDataLoaded(Object result) {
        // The listener given to the constructor must be a `DoctorDetailActivity`, or this cast
        // throws `ClassCastException`.
        DoctorDetail data = (DoctorDetail) result;
        ((DoctorDetailActivity) getListener()).showDetail(data);
    }
}
