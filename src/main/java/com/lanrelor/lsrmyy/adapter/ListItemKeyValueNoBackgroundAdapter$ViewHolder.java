package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemKeyValueModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Shows a key/value model as plain text with no background change.
 */
class ListItemKeyValueNoBackgroundAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
    TextView key;
    TextView value;

    public ListItemKeyValueNoBackgroundAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bind(Object obj) {
        // Casting fails unless every item is a ListItemKeyValueModel.
        ListItemKeyValueModel model = (ListItemKeyValueModel)obj;
        this.key.setText(model.getKey());
        this.value.setText(model.getValue());
    }
}
