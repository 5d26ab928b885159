package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartListModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * Row holder that shows the item's groupName in key.
 */
class ListItemRegisterTimeDapartListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    @Override
    public final void bindItem(Object items) {
        ListItemRegisterTimeDepartListModel itemes = (ListItemRegisterTimeDepartListModel) items;
        key.setText(itemes.groupName);
    }

    public ListItemRegisterTimeDapartListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

}
