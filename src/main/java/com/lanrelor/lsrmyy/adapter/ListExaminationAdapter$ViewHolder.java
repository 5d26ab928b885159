package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemExaminationModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListExaminationAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    TextView key;
    TextView value;

    public ListExaminationAdapter$ViewHolder(View view) {
        Views.a(this, view);
    }

    @Override
    public final void bind(Object obj) {
        ListItemExaminationModel item = (ListItemExaminationModel) obj;
        key.setText(item.examineBodyPart);
        // A null reportTime is shown as the text "null" after the label.
        value.setText("检验时间：" + item.reportTime);
    }
}
