package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * Shows the department name; each item must be a ListItemRegisterDepartListModel.
 */
class ListItemRegisterDapartListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView key;

    public ListItemRegisterDapartListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object model) {
        this.key.setText(((ListItemRegisterDepartListModel)model).name);
    }
}
