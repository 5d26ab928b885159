package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemPlatFormModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Group row that shows only the model's groupName.
 */
class ListItemPlatformAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView key;

    public ListItemPlatformAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bind(Object obj, int index, MultiTypeFactoryAdapter adapter) {
        ListItemPlatFormModel model = (ListItemPlatFormModel)obj;
        this.key.setText(model.groupName);
    }
}
