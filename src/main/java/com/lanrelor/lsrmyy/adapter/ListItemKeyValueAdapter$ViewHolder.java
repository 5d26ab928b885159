package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemKeyValueModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Holds one key/value row and picks its background from the row's position in the list.
 */
class ListItemKeyValueAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView value;
    TextView key;
    LinearLayout layout;

    public ListItemKeyValueAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bind(Object obj, int index, MultiTypeFactoryAdapter adapter) {
        ListItemKeyValueModel model = (ListItemKeyValueModel)obj;
        if(index == 0) {
            this.layout.setBackgroundResource(2130837575);
        } else if(adapter.getCount() - 1 == index) {
            this.layout.setBackgroundResource(2130837565);
        } else {
            this.layout.setBackgroundResource(2130837567);
        }

        // Clears the padding after the background is set, since setting a background resource may
        // apply that drawable's padding.
        this.layout.setPadding(0, 0, 0, 0);
        this.key.setText(model.getKey());
        this.value.setText(model.getValue());
    }
}
