/*
 * Entry screen of the report section. After the clicks are bound and the title is set, each open
 * method starts ReportSearchActivity with a "type" extra of 0, 1 or 2, which that screen and then
 * ReportListActivity use to choose titles and fragments.
 */
package com.lanrelor.lsrmyy.report;

import com.lanrelor.lsrmyy.R;
import android.content.Intent;
import android.os.Bundle;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ReportMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_main);
        Views.inject(this);

        new HeaderView(this)
                .setTitleRes(R.string.report_main_title);
    }

    /**
     * Type 1 is the value ReportListActivity maps to ReportListFragment with the CT search title.
     */
    public final void openCtSearch() {
        Intent intent = new Intent(ReportMainActivity.this, ReportSearchActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public final void openInspectionSearch() {
        Intent intent = new Intent(this, ReportSearchActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    public final void openOtherSearch() {
        Intent intent = new Intent(ReportMainActivity.this, ReportSearchActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

   
}
