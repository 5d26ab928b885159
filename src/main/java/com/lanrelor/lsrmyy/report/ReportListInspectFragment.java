/*
 * Pages through a patient's inspection reports and opens one on tap. newInstance stores the ext1
 * value and name as arguments, and onCreate reads them or restores state through
 * Bundles.restoreInstanceState. The overrides give PagedItemFragment an empty list, a
 * ListInspectTask query by patient and a ListInspectAdapter. A tap sends the item's date and
 * specimen number to ReportInspectionDetailActivity.
 */
package com.lanrelor.lsrmyy.report;

import com.lanrelor.lsrmyy.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListInspectAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemInspectModel;
import com.lanrelor.lsrmyy.report.task.ListInspectTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportListInspectFragment extends PagedItemFragment {
    String patientExt1;
    String patientName;

    /**
     * Left empty and public so the framework can recreate the fragment; inputs travel in the
     * arguments bundle.
     */
    public ReportListInspectFragment() {

    }

    public static ReportListInspectFragment newInstance(String patientExt1, String patientName) {

        ReportListInspectFragment fragment = new ReportListInspectFragment();

        Bundle bundle = new Bundle();
        // No type is stored, unlike ReportListFragment, since this fragment only lists
        // inspections.
        bundle.putString("pat_ext1", patientExt1);
        bundle.putString("name", patientName);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            // Missing arguments leave both fields null, and that null pair is what queryByPatient
            // later receives.
            if (bundle != null) {
                patientExt1 = bundle.getString("pat_ext1");
                patientName = bundle.getString("name");
            }
        } else {
            retrieveState(savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same empty-list text as the examination list is set once the activity exists.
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
        // The query is built from the fields at call time, so onCreate must have filled them
        // first.
        return new ListInspectTask(getActivity(), this)
                .queryByPatient(patientName, patientExt1);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListInspectAdapter(
                getActivity(),
                items);
    }

    @Override
    public final void onListItemClick(final ListView listView, final View view, final int position, final long id) {
        super.onListItemClick(listView, view, position, id);

        // No isItemClickable() check is made here, unlike the examination list. The cast expects
        // ListItemInspectModel items.
        final ListItemInspectModel item = (ListItemInspectModel) listView.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ReportInspectionDetailActivity.class);
        // These extra names are the ones ReportInspectionDetailActivity.retrieveExtras reads.
        intent.putExtra("n_date", item.nDate);
        intent.putExtra("specimen_no", item.specimenNo);
        startActivity(intent);
    }
}
