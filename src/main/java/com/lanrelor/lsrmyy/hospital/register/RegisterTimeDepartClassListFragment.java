/*
 * A paged list of department classes whose taps become RegisterDepartEvent messages on the bus.
 * The paging base class asks it for a list, a request listener and an adapter. The adapter's
 * filter goes to the search view when one was set. The click handler reads the clicked row's
 * controller id and name.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemRegisterTimeDapartClassListAdapter;
import com.lanrelor.lsrmyy.hospital.event.RegisterDepartEvent;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartClassModel;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterDepartListTask;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterTimeDepartClassListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class RegisterTimeDepartClassListFragment extends PagedItemFragment {

    /**
     * Always 1 when the fragment is created through newInstance; after recreation it comes from
     * saved state.
     */
    int type;

    public static RegisterTimeDepartClassListFragment newInstance() {
        RegisterTimeDepartClassListFragment fragment = new RegisterTimeDepartClassListFragment();
        Bundle bundle = new Bundle();
        // Fixed to 1, so createRequestListener picks the department-class task.
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // First creation reads the type from the arguments; otherwise Bundles restores fields from
        // what onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            final Bundle args = getArguments();
            if (args != null) {
                type = args.getInt("type");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createItemList() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // 1 loads department classes and 2 loads departments; any other type yields no request
        // listener.
        switch (type) {
            case 1:
                return new RegisterTimeDepartClassListTask(getActivity(), this);
            case 2:
                return new RegisterDepartListTask(getActivity(), this);
        }
        return null;
    }

    @Override
    protected final FactoryAdapter createAdapter(List listItems) {
        // One adapter serves every type, and its filter drives the search view only when
        // setSearchView was called first.
        adapter = new ListItemRegisterTimeDapartClassListAdapter
                (getActivity(), listItems);
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    private CustomSearchView searchView;
    private ListItemRegisterTimeDapartClassListAdapter adapter;

    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            // The row's controller id and name become the event's department id and name, which
            // RegisterTimeDepartClassListActivity reads.
            ListItemRegisterTimeDepartClassModel item = (ListItemRegisterTimeDepartClassModel) l.getItemAtPosition(position);

            RegisterDepartEvent event = new RegisterDepartEvent(item.ctrllerId,item.ctrllerName);
            BusProvider.getInstance().post(event);
        }
    }
}
