/*
 * Shows the departments within one class and forwards the chosen one to the doctor list screen.
 * The class id and name arrive as intent extras. The name becomes the header title and the id is
 * passed to the list fragment. Taps come back over the bus as the clicked model itself.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartListModel;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 选择门诊科室 or 专科列表
 */
public class RegisterTimeDepartListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_list_view);
        // Extras are read only on first creation; afterwards departName and departCode come from
        // the state saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            departName = getIntent().getStringExtra("ctrller_name");
            departCode = getIntent().getStringExtra("ctrller_id");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        headerView = new HeaderView(this);
        searchView = new CustomSearchView(this).setEmptyMessageId(R.string.registe_platform_no_resource)
                .setHint(R.string.registe_platform_no_resource).setButtonGone(true);
        headerView.setTitle(departName);

        // departCode becomes the fragment's dept_code argument, which its task uses as the
        // controller id.
        RegisterTimeDepartListFragment listFragment = RegisterTimeDepartListFragment.newInstance(departCode);
        listFragment.setSearchView(searchView);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list, listFragment);
        transaction.commit();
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

    /**
     * Subscribes to the model type directly, because the fragment posts the row object rather than
     * an event. Unlike the platform flow, no datas extra is added, so the intent carries only the
     * ids and the group name.
     */
    @Subscribe
    public void onItemClick(ListItemRegisterTimeDepartListModel item){
        Intent intent = new Intent(this, RegisterTimeDoctorListActivity.class);
        intent.putExtra("ctrller_id", item.ctrllerId);
        intent.putExtra("group_no", item.groupNo);
        intent.putExtra("group_name", item.groupName);
        startActivity(intent);
    }

    private HeaderView headerView;
    private CustomSearchView searchView;
    String departName;
    String departCode;
}
