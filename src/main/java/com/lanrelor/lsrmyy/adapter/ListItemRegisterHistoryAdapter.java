package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Registration history list with one row layout.
 */
public class ListItemRegisterHistoryAdapter extends FactoryAdapter {

    public ListItemRegisterHistoryAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903115;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterHistoryAdapter$ViewHolder(view);
    }
}
