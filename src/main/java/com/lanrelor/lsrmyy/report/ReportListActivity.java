/*
 * Hosts the report result list for one report type. onCreate reads the patient ext1 value, the
 * name and the report type from the intent or, on recreation, through
 * Bundles.restoreInstanceState. It then picks the fragment and header title by type: 0 uses
 * ReportListInspectFragment, while 1 and 2 use ReportListFragment with the type passed on. The
 * chosen fragment is placed into the content container only on first creation.
 */
package com.lanrelor.lsrmyy.report;

import com.lanrelor.lsrmyy.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.ui.PagedItemFragment;

public class ReportListActivity extends BaseFragmentActivity {

    String patientExt1;
    String patientName;

    /**
     * Holds 0, 1 or 2 as set by ReportMainActivity and passed on by ReportSearchActivity; a
     * missing "type" extra gives 0.
     */
    int reportType;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_content);

        if (savedInstanceState == null) {
            retrieveExtras();
        } else {
            retrieveState(savedInstanceState);
        }

        PagedItemFragment fragment = null;
        header = new HeaderView(this);
        // Each case builds a new fragment even on recreation, but only the first-creation branch
        // below attaches it.
        switch (reportType) {
            case 0:
                fragment = ReportListInspectFragment.newInstance(patientExt1, patientName);
                header.setTitleRes(R.string.report_inspection_search);
                break;
            case 1:
                header.setTitleRes(R.string.report_ct_search);
                fragment = ReportListFragment.newInstance(reportType, patientExt1, patientName);
                break;
            case 2:
                fragment = ReportListFragment.newInstance(reportType, patientExt1, patientName);
                header.setTitleRes(R.string.report_other_search);
                break;
            default:
                break;
        }

        // On recreation the restored fragment stays in place.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content, fragment);
            ft.commit();
        }

    }

    private void retrieveExtras() {

        Intent intent = getIntent();
        patientExt1 = intent.getStringExtra("pat_ext1");
        patientName = intent.getStringExtra("name");

        reportType = intent.getIntExtra("type", 0);

    }

    private void retrieveState(Bundle savedInstanceState) {

        Bundles.restoreInstanceState(this, savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
