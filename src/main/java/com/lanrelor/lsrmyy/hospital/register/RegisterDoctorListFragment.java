/*
 * Lists a paged set of schedule entries for one department and controller, and posts the tapped
 * entry to the event bus. newInstance stores both ids as arguments. onCreate reads them on first
 * creation or restores them from saved state, and createRequestListener passes them to
 * RegisterDoctorListTask, which loads the pages. createAdapter builds the adapter and hooks a
 * search view's filter to it when one was set.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemTimeSchedulingAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterDoctorListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class RegisterDoctorListFragment extends PagedItemMultiTypeFragment {
    private ListItemTimeSchedulingAdapter timeSchedulingAdapter;
    private CustomSearchView searchView;
    /**
     * Package-private so the state helper in the same package can read and write them; they stay
     * null until onCreate finds a value.
     */
    String controllerId;
    String deptId;

    public static RegisterDoctorListFragment newInstance(String deptId, String controllerId) {
        RegisterDoctorListFragment fragment = new RegisterDoctorListFragment();
        Bundle args = new Bundle();
        args.putString("dept_id", deptId);
        args.putString("ctrller_id", controllerId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast assumes every row holds a ListItemSchedulingModel, and nothing is posted while
     * isItemClickable is false.
     */
    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Publish the selected schedule on the event bus
        if (isItemClickable())
            BusProvider.getInstance().post((ListItemSchedulingModel) l.getItemAtPosition(position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the ids come from the arguments, and a missing argument bundle leaves
        // both null. On recreation only the saved state is used.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                controllerId = args.getString("ctrller_id");
                deptId = args.getString("dept_id");
            }
        } else
            Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Must be called before the adapter is created, since the filter is attached only inside
     * createAdapter.
     */
    public final void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List dataList) {
        timeSchedulingAdapter = new ListItemTimeSchedulingAdapter(getActivity(), dataList);
        if (searchView != null)
            searchView.setFilter(timeSchedulingAdapter.getFilter());
        return timeSchedulingAdapter;
    }

    @Override
    protected final List createItemList() {
        return new ArrayList();
    }

    /**
     * Reads controllerId and deptId at call time, so it relies on onCreate having set them first.
     */
    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return new RegisterDoctorListTask(getActivity(), this).setControllerAndDept(controllerId, deptId);
    }
}
