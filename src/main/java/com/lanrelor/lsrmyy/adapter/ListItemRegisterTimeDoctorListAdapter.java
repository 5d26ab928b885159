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
 * Adapter for a list of ListItemRegisterTimeDoctorListModel rows that can be narrowed by a
 * case-insensitive match on the user name through getFilter().
 */
public class ListItemRegisterTimeDoctorListAdapter extends FactoryAdapter implements Filterable {

    public ListItemRegisterTimeDoctorListAdapter(Context context,
            List items) {
        super(context, items);
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterTimeDoctorListAdapter$ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903111;
    }

    private ListItemRegisterTimeDoctorListAdapter$DiseaseLetterFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // Created lazily and reused, so every call returns the same filter and the same
            // snapshot of items.
            filter = new ListItemRegisterTimeDoctorListAdapter$DiseaseLetterFilter(this, (byte) 0);
        }
        return filter;
    }
    /**
     * Snapshot of the unfiltered items, taken on the first filter run; later changes to items are
     * not seen by filtering.
     */
    ArrayList originalItems;
    /**
     * Guards originalItems, which the filter reads on a worker thread.
     */
    final Object lock = new Object();

}
