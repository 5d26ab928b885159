/*
 * Fetches one doctor's detail from the "api.doctor.detail" call and hands it to the activity that
 * created the task. The constructor builds the request, setDoctorId adds the "id" parameter, and
 * request() sends it with a single execute(). parse turns the reply's "doctor" object into a
 * DoctorDetail, and onResult passes that to the activity's showDetail. The paging methods report a
 * one-shot load with no further pages.
 */
package zj.health.patient.activitys.hospital.doctor2.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor2.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    @Override
    public final Object parse(JSONObject json) {
        // optJSONObject gives null when "doctor" is absent or not an object, and that null goes
        // straight into the DoctorDetail constructor.
        JSONObject jsonObject = json.optJSONObject("doctor");
        return new DoctorDetail(jsonObject);
    }

    @Override
    public final void onResult(Object object) {
        DoctorDetail detail=(DoctorDetail) object;
        // The listener given to the constructor must be a DoctorDetailActivity, or this cast
        // throws ClassCastException.
        DoctorDetailActivity activity=(DoctorDetailActivity) getListener();
        activity.showDetail(detail);
    }

    public DoctorDetailTask(Activity context, Object listener) {
        super(context, listener);
        request=new AppHttpRequest(context,this);
        request.setApiName("api.doctor.detail");
    }

    /**
     * Returns this so the id can be chained before request().
     */
    public final DoctorDetailTask setDoctorId(long doctorId) {
        request.addParam("id", doctorId);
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


}
