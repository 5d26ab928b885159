package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartClassModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * Row holder that shows the class item's ctrllerName in key.
 */
class ListItemRegisterTimeDapartClassListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    @Override
    public final void bindItem(Object items) {
        ListItemRegisterTimeDepartClassModel itemes = (ListItemRegisterTimeDepartClassModel) items;
        key.setText(itemes.ctrllerName);
    }

    public ListItemRegisterTimeDapartClassListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

}
