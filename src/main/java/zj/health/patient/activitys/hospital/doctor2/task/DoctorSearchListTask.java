/*
 * Searches doctors by keyword through "api.doctor.list.name" as a paged list and delivers each
 * page to a DoctorSearchFragment. The constructor fixes the API name and a "hospital_id"
 * parameter; setKeyword adds the search term before request() starts a fresh load. requestNext()
 * fetches later pages while hasMore() is true. parse maps the reply's "list" array to
 * ListItemDoctor objects, and onResult passes them to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.doctor2.task;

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

/**查询医生列表的AIP:api.doctor.list.name
 * 
 */
public class DoctorSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest request;

    @Override
    public final Object parse(JSONObject json) {
        // A missing or non-array "list" gives null here, and the outcome then rests on
        // ParseUtil.parseList.
        JSONArray listJSON = json.optJSONArray("list");
        ArrayList<ListItemDoctor> list = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(list, listJSON, ListItemDoctor.class);
        return list;
    }

    @Override
    public final void onResult(Object object) {
		ArrayList<ListItemDoctor> list=(ArrayList<ListItemDoctor>) object;
		// The listener must be a DoctorSearchFragment, or this cast throws ClassCastException.
		DoctorSearchFragment fragment=(DoctorSearchFragment) getListener();
		fragment.onLoadFinish(list);
    }

    /**
     * Searches doctors by name as a paged list. request() refreshes from the first page, and
     * hasMore() defers to hasNextPage().
     */
    public DoctorSearchListTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpPageRequest(context, this);
        request.setApiName("api.doctor.list.name");
        // The same fixed hospital_id is added to every search built by this constructor; only
        // "keyword" varies per caller.
        request.addParam("hospital_id",749L);
    }

    /**
     * Adds the "keyword" parameter. Returns this so it can be chained before request().
     */
    public final DoctorSearchListTask setKeyword(String keyword) {
        // The keyword is sent as given; nothing here rejects null or empty text.
        request.addParam("keyword", keyword);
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
        request.reload();
    }

    @Override
    public final void requestNext() {
        // Fetches the next page of the same search, so the keyword and hospital id already added
        // travel with it.
        request.request();
    }

    @Override
    public final boolean hasMore() {
        return request.hasNextPage();
    }
}
