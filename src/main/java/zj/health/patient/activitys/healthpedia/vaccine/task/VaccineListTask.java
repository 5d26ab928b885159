/*
 * Fetches a vaccine schedule from api.vaccine.schedule and feeds it to a paged list fragment. The
 * caller builds the task with its activity and the fragment as listener, then sets the birth date
 * with setDate. Loading is driven through the ListPagerRequestListener methods: request() for the
 * first load, requestNext() for later ones, and hasMore() to ask whether another page exists. Each
 * response's "list" array is parsed into ListItemVaccineModel objects and passed to the fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.uitls.ParseUtil;

/**
 * The vaccine schedule of a birth date ("api.vaccine.schedule"), page by page, for a PagedItemFragment.
 */
public class VaccineListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public VaccineListTask( Activity activity, Object listener ) {
        super( activity, listener );
        // The request is given this task as its callback, and this task supplies the parse and
        // onResult steps for each response.
        request = new AppHttpPageRequest( activity, this );
        request.setApiName( "api.vaccine.schedule" );
    }

    /**
     * The birth date (month 1-12) and how many months ahead to list; 216 or more is the whole
     * schedule.
     */
    public final VaccineListTask setDate( long scope, long year, long month, long day ) {
        request.addParam( "scope", scope );
        request.addParam( "year", year );
        request.addParam( "month", month );
        request.addParam( "day", day );
        return this;
    }

    @Override
    public final Object parse( JSONObject json ) {
        ArrayList<ListItemVaccineModel> list = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList( list, json.optJSONArray( "list" ), ListItemVaccineModel.class );
        return list;
    }

    /**
     * The listener passed to the constructor must be a PagedItemFragment, otherwise this cast
     * throws ClassCastException.
     */
    @Override
    public final void onResult( Object result ) {
        ( (PagedItemFragment) getListener() ).onLoadFinish( (ArrayList<ListItemVaccineModel>) result );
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
        request.request();
    }

    @Override
    public final boolean hasMore() {
        return request.hasNextPage();
    }
}
