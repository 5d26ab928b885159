/*
 * Lists the saved patients, hands a picked patient back to the caller, and opens the editor to add
 * or change one. Views are bound in onCreate. On each resume the backing list is refilled from
 * RegisterHistory.loadAll. The activity is on the event bus only between onResume and onPause, so
 * edit events reach it only while it is in front.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.Events;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.adapter.RegisterHistoryAdapter;
import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterHistoryListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    TextView emptyView;

    Button submitButton;

    ListView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_history_list);
        new HeaderView(this).setTitleRes(R.string.history_title);
        ViewUtils.setGone(findViewById(R.id.custom_loading), false);
        ViewUtils.setGone(findViewById(R.id.layLoading), false);
        // Views.inject fills listView and submitButton, so it must run before the two calls below
        // that use them.
        Views.inject(this);
        listView.setOnItemClickListener(this);
        submitButton.setText(R.string.history_submit_new);
    }

    public final void openPatientInfo() {
        startActivity(new Intent(this, RegisterHistoryPatientInfoActivity.class));
    }

    private RegisterHistoryAdapter adapter;
    private ArrayList histories;

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume builds the list and adapter. Later resumes, such as after returning
        // from the editor, refill the same list in place and notify the adapter already bound to
        // listView. A null result from loadAll leaves the list empty, and listView then shows
        // emptyView.
        if (histories == null) {
            histories = new ArrayList();
            List<RegisterHistory> saved = RegisterHistory.loadAll(this);
            if (saved != null) {
                histories.addAll(saved);
            }

            adapter = new RegisterHistoryAdapter(this, histories);
            listView.setEmptyView(emptyView);
            listView.setAdapter(adapter);
        } else {
            // reload the saved patients into the existing adapter
            histories.clear();
            List<RegisterHistory> saved = RegisterHistory.loadAll(this);
            if (saved != null) {
                histories.addAll(saved);
            }
            adapter.notifyDataSetChanged();
        }

        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Opens the editor prefilled with the event's patient, passed under the "item" extra that
     * RegisterHistoryPatientInfoActivity reads in onCreate.
     */
    @Subscribe
    public void edit(Events.RegisterPersionEvent event) {
        startActivity(new Intent(this, RegisterHistoryPatientInfoActivity.class).putExtra("item", event.registerHistory));
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        RegisterHistory history = (RegisterHistory) listView.getItemAtPosition(position);

        // RegisterPatientDetailActivity.onActivityResult checks for result code 1003 and reads the
        // picked patient from "item" before filling its form.
        setResult(1003, new Intent().putExtra("item", history));
        finish();
    }
}
