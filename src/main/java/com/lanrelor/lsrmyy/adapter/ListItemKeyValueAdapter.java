package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Read-only key/value list adapter with two row layouts chosen by view type.
 */
public class ListItemKeyValueAdapter extends MultiTypeFactoryAdapter {

    public ListItemKeyValueAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, so any type returned by the base class must be 0 or 1.
        return 2;
    }

    @Override
    protected final int getItemLayoutId(int itemViewType) {
        // View type 1 takes its own layout; every other type falls back to the default layout.
        switch (itemViewType) {
            case 1:
                return 2130903113;
            default:
                return 2130903112;
        }
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolderFactory(View view, int viewType) {
        return new ListItemKeyValueAdapter$ViewHolder(view);
    }

    /**
     * No row can be clicked or selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
