/*
 * Paged list of vaccine search results. The base class supplies the paging, while this class gives
 * it an empty model list, a ListItemVaccineAdapter and a VaccineSearchListTask carrying the
 * keyword. The keyword comes from the arguments set by newInstance, or from the saved bundle after
 * recreation, and can later be changed through setKeyword. Tapping an item opens
 * VaccineDetailActivity for that vaccine.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class VaccineSearchFragment extends PagedItemFragment {
    String keyword;

    /**
     * Passing the keyword through arguments lets the framework recreate the fragment with it.
     */
    public static VaccineSearchFragment newInstance( String keyword ) {
        VaccineSearchFragment fragment = new VaccineSearchFragment();
        Bundle args = new Bundle();
        args.putString( "keyword", keyword );
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        if ( savedInstanceState == null ) {
            final Bundle arguments = getArguments();
            if ( arguments != null ) {
                keyword = arguments.getString( "keyword" );
            }
        } else {
            Bundles.restoreInstanceState( this, savedInstanceState );
        }
    }

    /**
     * Only updates the stored value. The caller must also update the request task and refresh, as
     * VaccineSearchActivity.onSearch does.
     */
    public final void setKeyword( String keyword ) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
        setEmptyText( R.string.vaccine_search_empty );
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        Bundles.saveInstanceState( this, outState );
    }

    @Override
    protected final List createItemList() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The task takes whatever keyword the fragment holds at the moment the base class asks for
        // it.
        return new VaccineSearchListTask( getActivity(), this ).setKeyword( keyword );
    }

    @Override
    protected final FactoryAdapter createAdapter( List list ) {
        return new ListItemVaccineAdapter( getActivity(), list );
    }

    @Override
    public final int getLoadingTextId() {
        return R.string.vaccine_search_loading;
    }

    @Override
    public final void onListItemClick( final ListView listView, final View view, final int position, final long id ) {
        super.onListItemClick( listView, view, position, id );
        // The base method runs first, and the detail screen opens only while the base class
        // reports items as clickable. The item is cast to ListItemVaccineModel, the type held by
        // the list from createItemList.
        if ( isItemClickable() ) {
            ListItemVaccineModel model = (ListItemVaccineModel) listView.getItemAtPosition( position );
            Intent intent = new Intent( getActivity(), VaccineDetailActivity.class );
            intent.putExtra( "class_id", model.id );
            intent.putExtra( "class_name", model.name );
            startActivity( intent );
        }
    }
}
