package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterHistoryModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Shows the doctor name and clinic date for one registration.
 */
class ListItemRegisterHistoryAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
    TextView name;
    TextView time;

    public ListItemRegisterHistoryAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bind(Object obj) {
        // Casting fails unless every item is a ListItemRegisterHistoryModel.
        ListItemRegisterHistoryModel model = (ListItemRegisterHistoryModel)obj;
        this.name.setText(model.doctName);
        this.time.setText(model.clinicDateWithWeekDay);
    }
}
