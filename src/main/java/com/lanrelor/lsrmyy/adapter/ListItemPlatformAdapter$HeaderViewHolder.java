package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemPlatFormModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Header row showing the model's ctrllerName and location.
 */
class ListItemPlatformAdapter$HeaderViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView name;
    TextView location;

    public ListItemPlatformAdapter$HeaderViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bind(Object obj, int index, MultiTypeFactoryAdapter adapter) {
        ListItemPlatFormModel model = (ListItemPlatFormModel)obj;
        this.name.setText(model.ctrllerName);
        this.location.setText(model.location);
    }
}
