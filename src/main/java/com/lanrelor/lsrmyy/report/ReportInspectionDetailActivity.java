/*
 * Shows the detail of one inspection report. onCreate binds the views, sets a fixed header title,
 * takes the date and specimen number from the intent or, on recreation, through
 * Bundles.restoreInstanceState, and starts an InspectDetailTask query for them. showDetail splits
 * an InspectDetailModel over two lists: five labelled summary rows in infoList and the model's
 * items in listItemView.
 */
package com.lanrelor.lsrmyy.report;

import com.lanrelor.lsrmyy.R;
import android.content.Intent;
import android.os.Bundle;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemInspectDetailAdapter;
import com.lanrelor.lsrmyy.adapter.ListItemKeyValueAdapter;
import com.lanrelor.lsrmyy.hospital.model.InspectDetailModel;
import com.lanrelor.lsrmyy.hospital.model.ListItemKeyValueModel;
import com.lanrelor.lsrmyy.report.task.InspectDetailTask;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportInspectionDetailActivity extends BaseLoadViewActivity {
    /**
     * Date and specimen number that identify the report; both come from the "n_date" and
     * "specimen_no" extras that ReportListInspectFragment puts on the intent.
     */
    String nDate;
    String specimenNo;


     LinearListView listItemView;

     LinearListView infoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_inspection_detail);
        Views.inject(this);
        new HeaderView(this).setTitleRes(R.string.report_inspection_detail_title);

        // nDate and specimenNo must be set here before the task is built, because both are passed
        // to queryByDateAndSpecimen; a missing extra leaves its field null.
        if (savedInstanceState == null) {
            retrieveExtras();
        } else {
            retrieveState(savedInstanceState);
        }

        new InspectDetailTask(this, this)
                .queryByDateAndSpecimen(nDate, specimenNo)
                .request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void retrieveExtras() {

        Intent intent = getIntent();
        nDate = intent.getStringExtra("n_date");
        specimenNo = intent.getStringExtra("specimen_no");

    }

    private void retrieveState(Bundle savedInstanceState) {

        Bundles.restoreInstanceState(this, savedInstanceState);

    }

    @Override
    protected final int getLoadResId() {

        return R.id.inspection_loading;
    }

    @Override
    protected final int getContentResId() {

        return R.id.inspection_content;
    }


    public final void showDetail(InspectDetailModel detail) {

        // Rows are built in a fixed order (specimen, reviewer, review date, review time, doctor),
        // each pairing a string-resource label with one model field; a null field goes to the
        // adapter as it is.
        ArrayList list = new ArrayList();
        ListItemKeyValueModel m0 = new ListItemKeyValueModel();
        m0.key = getString(R.string.inspect_label_specimen);
        m0.value = detail.specimenName;
        list.add(m0);
        ListItemKeyValueModel m1 = new ListItemKeyValueModel();
        m1.key = getString(R.string.inspect_label_reviewer);
        m1.value = detail.reviewerName;
        list.add(m1);
        ListItemKeyValueModel m2 = new ListItemKeyValueModel();
        m2.key = getString(R.string.inspect_label_review_date);
        m2.value = detail.reviewDate;
        list.add(m2);
        ListItemKeyValueModel m3 = new ListItemKeyValueModel();
        m3.key = getString(R.string.inspect_label_review_time);
        m3.value = detail.reviewTime;
        list.add(m3);
        ListItemKeyValueModel m4 = new ListItemKeyValueModel();
        m4.key = getString(R.string.inspect_label_doctor);
        m4.value = detail.doctorName;
        list.add(m4);

        ListItemKeyValueAdapter adapter = new ListItemKeyValueAdapter(this, list);
        infoList.setAdapter(adapter);


        // The result items go to a separate list with their own adapter, and detail.items is
        // handed over through setItems rather than the constructor.
        ListItemInspectDetailAdapter itemAdapter = new ListItemInspectDetailAdapter(this);
        itemAdapter.setItems(detail.items);
        listItemView.setAdapter(itemAdapter);

    }
}
