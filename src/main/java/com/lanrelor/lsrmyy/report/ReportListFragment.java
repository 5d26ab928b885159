/*
 * Pages through examination reports of one type for a patient and opens a report's detail on tap.
 * newInstance packs the type, ext1 value and name into arguments, and onCreate unpacks them or, on
 * recreation, restores through Bundles.restoreInstanceState. The overrides createItemList,
 * createRequestListener and createAdapter give PagedItemFragment an empty list, a ListTask
 * examination query and a ListExaminationAdapter.
 */
package com.lanrelor.lsrmyy.report;

import com.lanrelor.lsrmyy.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListExaminationAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemExaminationModel;
import com.lanrelor.lsrmyy.report.task.ListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportListFragment extends PagedItemFragment {
    
    String patientExt1;
    String patientName;
    
    int reportType;

    /**
     * The empty public constructor lets the framework recreate the fragment, so inputs travel in
     * the arguments bundle rather than as constructor parameters.
     */
    public ReportListFragment() {

    }

    public static ReportListFragment newInstance(int reportType, String patientExt1, String patientName) {

        ReportListFragment fragment = new ReportListFragment();

        Bundle bundle = new Bundle();
        // These keys match the extras ReportListActivity receives, and onCreate reads them back
        // under the same names.
        bundle.putString("pat_ext1", patientExt1);
        bundle.putString("name", patientName);
        bundle.putInt("type", reportType);
        
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            // With no arguments the two strings stay null and reportType stays 0.
            if (bundle != null) {
                patientExt1 = bundle.getString("pat_ext1");
                patientName = bundle.getString("name");

                reportType = bundle.getInt("type");
            }
        } else {
            retrieveState(savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.report_list_empty);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void retrieveState(Bundle savedInstanceState) {
        Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected final List createItemList() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The name is passed before the ext1 value here, the reverse of the order in newInstance.
        return new ListTask(getActivity(), this)
                .queryExamination(patientName, patientExt1, reportType);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListExaminationAdapter(
                getActivity(),
                items);
    }

    @Override
    public final void onListItemClick(final ListView listView, final View view, final int position, final long id) {
        super.onListItemClick(listView, view, position, id);

        // Taps are ignored while the base class reports items as not clickable, before the item is
        // fetched.
        if (!isItemClickable()) return;

        final ListItemExaminationModel item = (ListItemExaminationModel) listView.getItemAtPosition(position);

        // The detail screen gets the same type this list was built with, so its title follows the
        // list's type.
        Intent intent = new Intent(getActivity(), ReportExaminationDetailActivity.class);
        intent.putExtra("type", reportType);
        intent.putExtra("examine_id", item.examineId);
        startActivity(intent);
    }
}
