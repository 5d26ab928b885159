/*
 * Shows the doctor list for one department group in the registration flow and lets the user filter
 * it through a search box. The list, group number, ctrllerId and group name come from the starting
 * intent or from restored state. The list feeds ListItemRegisterTimeDoctorListAdapter, whose
 * filter the search view drives. A tap on a doctor opens RegisterTimeDoctorDetailActivity with
 * that doctor's ids. The activity is registered with the event bus only between onResume and
 * onPause.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.RegisterHeaderView;
import com.lanrelor.lsrmyy.adapter.ListItemRegisterTimeDoctorListAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDoctorListModel;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterTimeDoctorListActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {
    private HeaderView headerView;
    private CustomSearchView searchView;
    ListView listView;
    String groupNo, ctrllerId, groupName;
    /**
     * A raw list read from the "datas" extra. onItemClick casts its items to
     * ListItemRegisterTimeDoctorListModel, so that is what they must be.
     */
    ArrayList dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_doctor_list);
        listView = (ListView) findViewById(R.id.doctor_list);

        if (savedInstanceState == null) {
            groupNo = getIntent().getStringExtra("group_no");
            ctrllerId = getIntent().getStringExtra("ctrller_id");
            groupName = getIntent().getStringExtra("group_name");
            // The list is read only from the intent; on recreation it must come back through
            // Bundles.restoreInstanceState, otherwise the adapter is built with a null list.
            dataList = (ArrayList) getIntent().getSerializableExtra("datas");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        headerView = new HeaderView(this);
        // The hint doubles as the empty message, and setButtonGone(true) hides the view's button,
        // leaving filtering to the adapter's filter.
        searchView = new CustomSearchView(this)
                .setHint(R.string.hospital_doctor_hint)
                .setEmptyMessageId(R.string.hospital_doctor_hint)
                .setButtonGone(true);
        new RegisterHeaderView(this).activateStep2();


        headerView.setTitle("选择医生");
        ListItemRegisterTimeDoctorListAdapter adapter = new ListItemRegisterTimeDoctorListAdapter(this, dataList);
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration and unregistration are paired with onResume and onPause, so the bus never
        // holds this activity while it is paused.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item is read through the list view rather than from dataList by index, so the
        // position maps to whatever the adapter currently shows after filtering.
        ListItemRegisterTimeDoctorListModel item = (ListItemRegisterTimeDoctorListModel) listView.getItemAtPosition(position);
        Intent it = new Intent(this, RegisterTimeDoctorDetailActivity.class);
        it.putExtra("ctrller_id", item.ctrllerId);
        it.putExtra("group_no", item.groupNo);
        it.putExtra("user_id", item.userId);
        // groupName comes from this activity, not from the item. The extra keys are the ones
        // RegisterTimeDoctorDetailActivity reads on first creation.
        it.putExtra("group_name", groupName);
        it.putExtra("user_name", item.userName);
        startActivity(it);
    }
}
