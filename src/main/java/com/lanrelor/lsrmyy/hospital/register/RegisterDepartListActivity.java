/*
 * First booking step: a department list hosted in a fragment, with a search field. onCreate
 * records the "type_code" extra and puts a RegisterPlatformListFragment into the container. A
 * RegisterPlatfromEvent from the bus builds an Intent for RegisterDoctorListActivity and fires
 * RegisterDoctorListTask. onListLoaded then either toasts or starts that intent with the loaded
 * doctors. onItemClick must therefore run before onListLoaded.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.RegisterHeaderView;
import com.lanrelor.lsrmyy.hospital.event.RegisterPlatfromEvent;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterDoctorListTask;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

//挂号用科室列表
public class RegisterDepartListActivity extends BaseFragmentActivity {

    private HeaderView header;
    private CustomSearchView searchView;
    private RegisterPlatformListFragment platformFragment;

    /**
     * Defaults to 0 when the extra is absent. It is not used here except to be forwarded.
     */
    int typeCode;
    /**
     * Shared between the two callbacks. onItemClick fills it and onListLoaded adds the list and
     * launches it. A second click before the first result arrives replaces it.
     */
    Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_platfrom_list);
        typeCode = getIntent().getIntExtra("type_code", 0);
        header = new HeaderView(this);
        header.setTitleRes(R.string.register_depart_choice);
        new RegisterHeaderView(this).activateBookingStep1();

        searchView = new CustomSearchView(this);
        searchView.setButtonGone(true).setHint(R.string.register_search_hint);

        // Argument 2 is passed to the fragment factory as is.
        platformFragment = RegisterPlatformListFragment.newInstance(2);
        // The search view is handed over before the transaction commits, so the fragment already
        // has it when it builds its adapter.
        platformFragment.setSearchView(searchView);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, platformFragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bus events reach onItemClick only between onResume and onPause. Posts made while the
        // activity is paused are not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(RegisterPlatfromEvent info) {
        intent = new Intent(RegisterDepartListActivity.this, RegisterDoctorListActivity.class);
        intent.putExtra("dep_name", info.deptName);
        intent.putExtra("dep_id", info.deptId);
        intent.putExtra("ctrller_id", info.ctrllerId);
        intent.putExtra("type_code", typeCode);
        // The department ids go both into the intent and into the task, so the next screen
        // receives the same controller and department that were queried.
        new RegisterDoctorListTask(this, this).setControllerAndDept(info.ctrllerId, info.deptId).request();
    }

    /**
     * An empty result shows a short toast and does not navigate. Otherwise the list goes into the
     * prepared intent under "datas", so its elements must be Parcelable.
     */
    public final void onListLoaded(ArrayList list) {
        if (list.isEmpty()) {
            Toast.makeText(this, "号已挂完", Toast.LENGTH_SHORT).show();
        } else {
            intent.putParcelableArrayListExtra("datas", list);
            startActivity(intent);
        }
    }
}
