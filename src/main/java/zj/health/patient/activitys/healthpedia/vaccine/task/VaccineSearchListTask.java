/*
 * Runs a keyword vaccine search against api.vaccine.search and delivers the matches to a paged
 * list fragment. The keyword set by setKeyword is sent as a request parameter. The pager starts
 * with request(), continues with requestNext() and checks hasMore(), and all three delegate to the
 * single AppHttpPageRequest. Each response's "list" array becomes ListItemVaccineModel objects
 * passed to the fragment's onLoadFinish.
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
 * Searches vaccines by keyword ("api.vaccine.search") page by page for a PagedItemFragment.
 */
public class VaccineSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public VaccineSearchListTask( Activity activity, Object listener ) {
        super( activity, listener );
        request = new AppHttpPageRequest( activity, this );
        request.setApiName( "api.vaccine.search" );
    }

    /**
     * Returns this so the call can chain onto the constructor. The keyword must be set before the
     * first request() so that the first load carries it.
     */
    public final VaccineSearchListTask setKeyword( String keyword ) {
        request.addParam( "keyword", keyword );
        return this;
    }

    @Override
    public final Object parse( JSONObject json ) {
        ArrayList<ListItemVaccineModel> list = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList( list, json.optJSONArray( "list" ), ListItemVaccineModel.class );
        return list;
    }

    /**
     * The listener must be a PagedItemFragment, otherwise this cast fails.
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
