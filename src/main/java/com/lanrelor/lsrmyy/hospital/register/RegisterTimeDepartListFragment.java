/*
 * A paged list of departments for a single controller id, whose taps are posted on the bus as the
 * clicked row model. The id arrives as the dept_code argument and is given to the request task.
 * The adapter's filter is wired to the search view if one was set before the adapter is made.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemRegisterTimeDapartListAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartListModel;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterTimeDepartListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class RegisterTimeDepartListFragment extends PagedItemFragment {

    int type;
    /**
     * The controller id used for the request; it stays null if the fragment has no arguments.
     */
    String deptCode;

    public static RegisterTimeDepartListFragment newInstance(String deptCode) {
        RegisterTimeDepartListFragment fragment = new RegisterTimeDepartListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dept_code", deptCode);
        // Fixed to 1, the only case createRequestListener handles.
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation, deptCode and type come from saved state instead of the arguments.
        if (savedInstanceState == null) {
            final Bundle args = getArguments();
            if (args != null) {
                deptCode = args.getString("dept_code");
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
        // Any type other than 1 returns null, so no task is created.
        switch (type) {
            case 1:
                return new RegisterTimeDepartListTask(getActivity(), this).setControllerId(deptCode);
        }
        return null;
    }

    @Override
    protected final FactoryAdapter createAdapter(List listItems) {
        // Kept in a field, and its filter is given to the search view; with no search view set,
        // filtering is not attached.
        adapter = new ListItemRegisterTimeDapartListAdapter(getActivity(), listItems);
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    private CustomSearchView searchView;
    private ListItemRegisterTimeDapartListAdapter adapter;

    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemRegisterTimeDepartListModel item = (ListItemRegisterTimeDepartListModel) l.getItemAtPosition(position);

            // The model object itself is the event, and RegisterTimeDepartListActivity subscribes
            // to this type to open the doctor list.
            BusProvider.getInstance().post(item);
        }
    }
}
