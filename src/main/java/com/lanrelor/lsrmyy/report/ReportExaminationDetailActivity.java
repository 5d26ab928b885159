/*
 * Shows the detail of one examination report. onCreate reads the examination id and type from the
 * launching intent or, on recreation, through Bundles.restoreInstanceState. It then binds the list
 * view, sets the header title for the type and starts an ExamiationDetailTask for that id and
 * type. showItems fills the list with key/value rows through ListItemKeyValueAdapter, and
 * getLoadResId and getContentResId give BaseLoadViewActivity the ids of the loading and content
 * views.
 */
package com.lanrelor.lsrmyy.report;

import com.lanrelor.lsrmyy.R;
import android.content.Intent;
import android.os.Bundle;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.adapter.ListItemKeyValueAdapter;
import com.lanrelor.lsrmyy.report.task.ExamiationDetailTask;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportExaminationDetailActivity extends BaseLoadViewActivity{
     LinearListView listView;
    
    String examineId;
    int examineType;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_examination_detail);

        // The fields must be filled before loadViews and the task below, since loadViews reads
        // examineType and the task is built from both fields.
        if (savedInstanceState == null) {
            retrieveExtras();
        }else {
            retrieveState(savedInstanceState);
        }

        Views.inject(this);
        loadViews();

        new ExamiationDetailTask(this, this)
                .loadDetails(examineId, examineType)
                .request();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void loadViews() {

        header = new HeaderView(this);
        // Types 1 and 2 get their own titles; any other type, including the 0 that retrieveExtras
        // gives when the "type" extra is missing, leaves the header title unset.
        switch (examineType) {
            case 1:
                header.setTitleRes(R.string.report_ct_detail_title);
                break;
            case 2:
                header.setTitleRes(R.string.report_other_detail_title);
                break;
            default:
                break;
        }
    }

    private void retrieveExtras() {

        Intent intent = getIntent();
        examineId = intent.getStringExtra("examine_id");
        examineType = intent.getIntExtra("type", 0);
    }

    private void retrieveState(Bundle savedInstanceState) {

        Bundles.restoreInstanceState(this, savedInstanceState);

    }
    @Override
    protected final int getLoadResId() {

        return R.id.examination_loading;
    }

    @Override
    protected final int getContentResId() {

        return R.id.examination_content;
    }

    /**
     * A new adapter is built on each call, so a later call replaces the rows shown rather than
     * adding to them; listView must already be bound by Views.inject.
     */
    public final void showItems(ArrayList list) {
        ListItemKeyValueAdapter adapter = new ListItemKeyValueAdapter(this, list);
        listView.setAdapter(adapter);
    }
}
