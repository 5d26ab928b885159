/*
 * newInstance stores the scope and the birth year, month and day as long arguments.
 * createRequestListener hands them to VaccineListTask.setDate. The rows are ListItemVaccineModel
 * objects shown by ListItemVaccineAdapter. A click first runs the superclass's handling and then,
 * if items are clickable, posts a VaccineEvent with the row's id and name.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The vaccines of a birth date within a scope (months ahead); a tapped vaccine is posted on the bus
 * as a VaccineEvent.
 */
public class VaccineFragment extends PagedItemFragment {

    public static VaccineFragment newInstance( long scope, long year, long month, long day ) {
        VaccineFragment fragment = new VaccineFragment();
        Bundle args = new Bundle();
        args.putLong( "scope", scope );
        args.putLong( "year", year );
        args.putLong( "month", month );
        args.putLong( "day", day );
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    protected final List createItemList() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The arguments must come from newInstance; any missing value reads as 0.
        Bundle args = getArguments();
        return new VaccineListTask( getActivity(), this ).setDate( args.getLong( "scope" ),
            args.getLong( "year" ), args.getLong( "month" ), args.getLong( "day" ) );
    }

    @Override
    protected final FactoryAdapter createAdapter( List list ) {
        return new ListItemVaccineAdapter( getActivity(), list );
    }

    @Override
    public final void onListItemClick( ListView listView, View view, int position, long id ) {
        // The superclass handles the click first, and the event is posted only after that.
        super.onListItemClick( listView, view, position, id );
        if ( isItemClickable() ) {
            // The cast holds because every row is parsed as a ListItemVaccineModel for this list.
            ListItemVaccineModel model = (ListItemVaccineModel) listView.getItemAtPosition( position );
            BusProvider.getInstance().post( new VaccineEvent( model.id, model.name ) );
        }
    }
}
