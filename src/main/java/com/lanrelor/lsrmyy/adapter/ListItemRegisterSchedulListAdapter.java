package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * List adapter over schedule items; its filter narrows the list by a case-insensitive substring of
 * each item's clinic date.
 */
public class ListItemRegisterSchedulListAdapter extends FactoryAdapter implements Filterable {

    // Unfiltered copy of the items, taken on the first filter pass
    ArrayList originalValues;

    final Object lock = new Object();

    public ListItemRegisterSchedulListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903107;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterSchedulListAdapter$ViewHolder(view);
    }

    private ListItemRegisterSchedulListAdapter$DiseaseLetterFilter filter;

    /**
     * The filter is created once and reused, so its cached unfiltered list survives across
     * queries.
     */
    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new ListItemRegisterSchedulListAdapter$DiseaseLetterFilter(this);
        return filter;
    }

}
