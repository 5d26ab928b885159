/*
 * Second booking step: a searchable list of the doctors passed in the "datas" extra. onCreate
 * reads the department and controller ids and the type code, or restores them, and builds a
 * ListItemTimeSchedulingAdapter whose filter the search view drives. A tap casts the row to
 * ListItemSchedulingModel. With type code 2 it opens RegisterDepartDoctorDetailActivity, otherwise
 * RegisterDoctorDetailActivity, and passes the row's ids and date along.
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
import com.lanrelor.lsrmyy.adapter.ListItemTimeSchedulingAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

//挂号用医生列表
public class RegisterDoctorListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private HeaderView header;
    private CustomSearchView searchView;
    String deptName;
    String deptId;
    String ctrllerId;
    int typeCode;
    /**
     * The list as sent by RegisterDepartListActivity.onListLoaded. It is handed to the adapter
     * without a copy, and no request is made here.
     */
    ArrayList doctors;

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_depart_list);
        if (savedInstanceState == null) {
            deptName = getIntent().getStringExtra("dep_name");
            deptId = getIntent().getStringExtra("dep_id");
            ctrllerId = getIntent().getStringExtra("ctrller_id");
            // 0 when absent, which takes the non-2 branch in onItemClick.
            typeCode = getIntent().getIntExtra("type_code", 0);
            doctors = getIntent().getParcelableArrayListExtra("datas");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        header = new HeaderView(this);
        searchView = new CustomSearchView(this).setEmptyMessageId(R.string.register_doctor_search_hint)
                .setHint(R.string.register_doctor_search_hint)
                .setButtonGone(true);
        header.setTitle("选择医生");
        new RegisterHeaderView(this).activateBookingStep2();
        // The container view is used directly as the ListView, so the layout must declare it as
        // one.
        listView = (ListView) findViewById(R.id.container);
        ListItemTimeSchedulingAdapter adapter = new ListItemTimeSchedulingAdapter(this, doctors);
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
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The row is read from the activity's listView, not from parent, and position refers to
        // the filtered list that the adapter currently shows.
        ListItemSchedulingModel data = (ListItemSchedulingModel) listView.getItemAtPosition(position);

        // Only a type code of exactly 2 takes this branch. Here the ids are passed without
        // conversion and no "doctor" extra is sent.
        if (typeCode == 2) {
            Intent intent = new Intent(RegisterDoctorListActivity.this, RegisterDepartDoctorDetailActivity.class);
            intent.putExtra("ctrller_id", ctrllerId);
            intent.putExtra("dept_id", data.deptId);
            intent.putExtra("doct_id", data.doctId);
            intent.putExtra("clinic_date", data.clinicDate);
            intent.putExtra("dept_name", deptName);
            startActivity(intent);
        } else {
            Intent intent = new Intent(RegisterDoctorListActivity.this, RegisterDoctorDetailActivity.class);
            intent.putExtra("doctor", data);
            intent.putExtra("type_code", typeCode);
            intent.putExtra("is_work", data.isWork);
            // String.valueOf turns a null controller id into the text "null", so the next screen
            // receives a non-null string.
            intent.putExtra("ctrller_id", String.valueOf(ctrllerId));
            intent.putExtra("dept_id", String.valueOf(data.deptId));
            // The doctor model is sent as well, but the ids given to the next screen's request
            // come from these string extras.
            intent.putExtra("doct_id", String.valueOf(data.doctId));
            intent.putExtra("clinic_date", data.clinicDate);
            intent.putExtra("dept_name", deptName);
            startActivity(intent);
        }
    }
}
