/*
 * One fragment class serves both lists, picking its task, adapter and click payload from the type
 * argument. The paging base class asks it for an item list, a request listener and an adapter. The
 * adapter's filter is handed to the search view, and each tap becomes a RegisterPlatfromEvent on
 * the shared bus. The type comes from the arguments on first creation and from Bundles on
 * recreation.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemPlatformAdapter;
import com.lanrelor.lsrmyy.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.lsrmyy.hospital.event.RegisterPlatfromEvent;
import com.lanrelor.lsrmyy.hospital.model.ListItemPlatFormModel;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterDepartListTask;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterPlatformListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of platforms (type 1) or of departments (type 2). Taps are posted to the bus instead
 * of being handled here, so the hosting activity must be registered to receive them.
 */
public class RegisterPlatformListFragment extends PagedItemFragment {

    /**
     * 1 selects platforms and 2 departments; every branch below treats any value other than 2 as
     * platforms.
     */
    int type;

    /**
     * Stores the type in the arguments so onCreate can read it back; for example, newInstance(2)
     * yields the department task, the department adapter and department click handling.
     */
    public static RegisterPlatformListFragment newInstance(int type) {
        RegisterPlatformListFragment fragment = new RegisterPlatformListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read only on first creation; a recreated fragment takes its fields from
        // the state written in onSaveInstanceState.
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
        // Type 2 loads departments; anything else, including 0 when no arguments were set, loads
        // platforms.
        if (type == 2) {
            return new RegisterDepartListTask(getActivity(), this);
        }
        return new RegisterPlatformListTask(getActivity(), this);
    }

    @Override
    protected final BaseAdapter createAdapter(List listItems) {
        // Both branches give their adapter's filter to the search view, but only the platform
        // adapter is kept in the adapter field.
        if (type == 2) {
            ListItemRegisterDapartListAdapter departAdapter = new ListItemRegisterDapartListAdapter(getActivity(), listItems);
            if (searchView != null) {
                searchView.setFilter(departAdapter.getFilter());
            }
            return departAdapter;
        }
        adapter = new ListItemPlatformAdapter(getActivity(), listItems);
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    private CustomSearchView searchView;
    private ListItemPlatformAdapter adapter;

    /**
     * Must be called before the base class creates the adapter; if the search view is still null
     * at that point, it gets no filter.
     */
    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps count only when isItemClickable allows them.
        if (isItemClickable()) {
            if (type == 2) {
                // A department goes out as a group of no particular platform: its id and name.
                ListItemRegisterDepartListModel depart = (ListItemRegisterDepartListModel) l.getItemAtPosition(position);
                // The department id goes in as text, so id 12 with name N posts ("", "12", N).
                BusProvider.getInstance().post(new RegisterPlatfromEvent("", String.valueOf(depart.id), depart.name));
                return;
            }
            ListItemPlatFormModel item = (ListItemPlatFormModel) l.getItemAtPosition(position);
            // The item's isWait is not part of the event.
            RegisterPlatfromEvent event = new RegisterPlatfromEvent(item.ctrllerId, item.groupNo, item.groupName);
            // Nothing more happens here; a registered subscriber such as
            // RegisterPlatformListActivity handles the event.
            BusProvider.getInstance().post(event);
        }
    }
}
