package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.RegisterTimeDoctorDetailModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * Row holder that shows the doctor's userName in key.
 */
class ListItemRegisterTimeDoctorDetailAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    @Override
    public final void bindItem(Object items) {
        RegisterTimeDoctorDetailModel itemes = (RegisterTimeDoctorDetailModel) items;
        key.setText(itemes.userName);
    }

    public ListItemRegisterTimeDoctorDetailAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

}
