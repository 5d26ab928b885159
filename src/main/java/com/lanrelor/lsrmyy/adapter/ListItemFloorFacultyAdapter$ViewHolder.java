package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemFloorFacultyModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemFloorFacultyAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {

    TextView key;

    public ListItemFloorFacultyAdapter$ViewHolder(View view) {
        Views.a(this, view);
    }

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        ListItemFloorFacultyModel floorFaculty = ((ListItemFloorFacultyModel) item);
        key.setText(floorFaculty.label);
    }
}
