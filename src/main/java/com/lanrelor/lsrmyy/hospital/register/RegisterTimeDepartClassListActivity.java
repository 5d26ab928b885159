/*
 * Hosts the department-class list, wires its search box, and opens the department list for the
 * chosen class. The fragment posts a RegisterDepartEvent on each tap. This activity listens for it
 * while resumed and passes the class id and name on as extras.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.hospital.event.RegisterDepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 选择门诊科室 or 专科列表
 */
public class RegisterTimeDepartClassListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_list_view);
        headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.registe_select_level);
        searchView = new CustomSearchView(this);
        searchView.setButtonGone(true).setHint(R.string.registe_platform_no_resource);

        // The search view is passed before the commit so the fragment can attach its adapter's
        // filter.
        listFragment = RegisterTimeDepartClassListFragment.newInstance();
        listFragment.setSearchView(searchView);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list, listFragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause keeps taps from being delivered to this screen once it is no
        // longer in front.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The extra keys must match those RegisterTimeDepartListActivity reads in onCreate:
     * ctrller_name for the title and ctrller_id for the query.
     */
    @Subscribe
    public void onItemClick(RegisterDepartEvent event){
        Intent intent = new Intent(this, RegisterTimeDepartListActivity.class);
        intent.putExtra("ctrller_name", event.departName);
        intent.putExtra("ctrller_id", event.departId);
        startActivity(intent);
    }

    private HeaderView headerView;
    private CustomSearchView searchView;
    private RegisterTimeDepartClassListFragment listFragment;
}
