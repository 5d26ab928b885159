/*
 * Paged department list built on PagedItemFragment. The base class calls the three factory methods
 * for a list, the loader (RegisterDepartListTask) and an adapter. A tap posts the tapped
 * ListItemRegisterDepartListModel to the shared bus. The "type" argument is read once and kept
 * through Icepick Bundles.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterDepartListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 科室列表
 */
public class RegisterDepartListFragment extends PagedItemFragment {

    private CustomSearchView searchView;
    private ListItemRegisterDapartListAdapter adapter;

    /**
     * Stays 0 when the fragment has no arguments. On recreation it comes from the saved bundle
     * instead of the arguments.
     */
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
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
        // The task reports back to this fragment. Its context is the hosting activity at the time
        // the base class calls this.
        return new RegisterDepartListTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List dataList) {
        adapter = new ListItemRegisterDapartListAdapter(getActivity(), dataList);
        // The adapter's filter is attached only if a search view is set by then. A view set later
        // is not connected to this adapter.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The base class decides whether taps count. When it says no, nothing is posted.
        if (isItemClickable()) {
            ListItemRegisterDepartListModel item = ((ListItemRegisterDepartListModel) l.getItemAtPosition(position));
            // Subscribers receive the model object itself, not a wrapping event type.
            BusProvider.getInstance().post(item);
        }
    }
}
