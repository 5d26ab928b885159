package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Single-layout key/value adapter with no position-based background.
 */
public class ListItemKeyValueNoBackgroundAdapter extends FactoryAdapter {

    public ListItemKeyValueNoBackgroundAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903114;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemKeyValueNoBackgroundAdapter$ViewHolder(view);
    }

}
