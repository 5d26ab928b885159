/*
 * First registration screen: it lists platforms in a paged fragment and, when one is tapped,
 * requests that group's doctors before moving on. The fragment posts taps on the bus. onItemClick
 * builds the next screen's intent and starts the request. onDataLoaded then either opens that
 * screen with the loaded list or shows a toast.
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
import com.lanrelor.lsrmyy.hospital.register.task.RegisterTimeDoctorListTask;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterPlatformListActivity extends BaseFragmentActivity {
    /**
     * Shared between onItemClick and onDataLoaded, and holds the extras of the most recent tap.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_list_view);
        headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.registe_select_level);
        searchView = new CustomSearchView(this);
        searchView.setButtonGone(true).setHint(R.string.registe_platform_no_resource);
        new RegisterHeaderView(this).activateStep1();

        // Type 1 makes the fragment load platforms. The search view is given before the commit so
        // the fragment can wire its adapter's filter into it.
        listFragment = RegisterPlatformListFragment.newInstance(1);
        listFragment.setSearchView(searchView);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list, listFragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so the fragment's taps reach onItemClick only while this
        // screen is in front.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Copies the tapped platform's controller id, group number and group name into the intent for
     * RegisterTimeDoctorListActivity, then starts loading that group's doctors.
     */
    @Subscribe
    public void onItemClick(RegisterPlatfromEvent event){
        lastClickTime = System.currentTimeMillis();
        intent = new Intent(this, RegisterTimeDoctorListActivity.class);
        intent.putExtra("ctrller_id", event.ctrllerId);
        intent.putExtra("group_no", event.groupNo);
        intent.putExtra("group_name", event.groupName);

        // the doctor list is opened once the task delivers its data
        new RegisterTimeDoctorListTask(this, this)
                .setDoctorQuery(event.ctrllerId, event.groupNo)
                .request();
    }

    // time of the last item click
    private static long lastClickTime;

    /**
     * Receives the doctor list for the tapped group. An empty list shows a short toast and stays
     * here; otherwise the list is added as the datas extra to the intent built in onItemClick, and
     * the next screen starts.
     */
    public final void onDataLoaded(ArrayList datas) {
        if(datas.isEmpty()){
            Toast.makeText(this, "号已挂完", Toast.LENGTH_SHORT).show();
        }else {
            intent.putExtra("datas", datas);
            startActivity(intent);
        }
    }

    private HeaderView headerView;
    private CustomSearchView searchView;
    private RegisterPlatformListFragment listFragment;
}
