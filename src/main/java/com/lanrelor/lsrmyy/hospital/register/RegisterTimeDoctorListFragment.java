/*
 * Shows a paged list of doctors for one controller and group number and posts the tapped doctor to
 * the event bus. newInstance puts both values in the arguments. onCreate takes them from there, or
 * from saved state through Icepick, and createRequestListener hands them to
 * RegisterTimeDoctorListTask to fetch pages. Unlike the department list, it builds on the
 * single-type PagedItemFragment and FactoryAdapter.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemRegisterTimeDoctorListAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDoctorListModel;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterTimeDoctorListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class RegisterTimeDoctorListFragment extends PagedItemFragment {

    private ListItemRegisterTimeDoctorListAdapter adapter;
    private CustomSearchView searchView;
    String controllerId;
    String groupNo;

    public static RegisterTimeDoctorListFragment newInstance(String controllerId, String groupNo) {
        RegisterTimeDoctorListFragment fragment = new RegisterTimeDoctorListFragment();
        Bundle args = new Bundle();
        args.putString("ctrller_id", controllerId);
        args.putString("group_no", groupNo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast assumes every row holds a ListItemRegisterTimeDoctorListModel, and the item is
     * posted only when isItemClickable allows it.
     */
    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Publish the selected doctor on the event bus
        if (isItemClickable())
            BusProvider.getInstance().post((ListItemRegisterTimeDoctorListModel) l.getItemAtPosition(position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation. After recreation the saved values are used
        // instead, and a missing argument bundle leaves both fields null.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                controllerId = args.getString("ctrller_id");
                groupNo = args.getString("group_no");
            }
        } else
            Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * If setSearchView has not been called yet, the adapter is built without a search filter
     * attached.
     */
    @Override
    protected final FactoryAdapter createAdapter(List dataList) {
        adapter = new ListItemRegisterTimeDoctorListAdapter(getActivity(), dataList);
        if (searchView != null)
            searchView.setFilter(adapter.getFilter());
        return adapter;
    }

    @Override
    protected final List createItemList() {
        return new ArrayList();
    }

    /**
     * Uses the current field values, which onCreate must already have set.
     */
    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new RegisterTimeDoctorListTask(getActivity(), this).setDoctorQuery(controllerId, groupNo);
    }
}
