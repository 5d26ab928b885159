package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemInspectModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListInspectAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    TextView key;
    TextView value;

    public ListInspectAdapter$ViewHolder(View view) {
        Views.a(this, view);
    }

    @Override
    public final void bind(Object obj) {
        ListItemInspectModel item = (ListItemInspectModel) obj;
        key.setText(item.abbrName);
        // String concatenation prints a null nDate as "null".
        value.setText("检验时间：" + item.nDate);
    }
}
