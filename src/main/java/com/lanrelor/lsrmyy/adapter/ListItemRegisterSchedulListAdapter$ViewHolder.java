package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemDoctorSourceModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * Row holder for a schedule item, showing its date, time and number.
 */
class ListItemRegisterSchedulListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    ImageView icon;

    TextView date;

    TextView num;

    TextView time;

    @Override
    public final void bindItem(Object items) {
        ListItemDoctorSourceModel itemes = (ListItemDoctorSourceModel) items;
        date.setText(itemes.clinicDate);
        time.setText(itemes.clinicTime);
        num.setText(itemes.regNo);
        // The icon shows only when enable is "0"; a null enable throws.
        if (itemes.enable.equals("0")) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    public ListItemRegisterSchedulListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

}
