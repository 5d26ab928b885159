package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Department list using one layout, filterable by a substring of the name.
 */
public class ListItemRegisterDapartListAdapter extends FactoryAdapter implements Filterable {
    private ListItemRegisterDapartListAdapter$DiseaseLetterFilter filter;
    /**
     * Guards the full-list snapshot that the filter reads and writes on its worker thread.
     */
    final Object lock = new Object();
    /**
     * Null until the first filter call, then it keeps the unfiltered departments.
     */
    ArrayList<ListItemRegisterDepartListModel> allItems;

    public ListItemRegisterDapartListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903119;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterDapartListAdapter$ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused by every later filter request.
        if (filter == null) {
            filter = new ListItemRegisterDapartListAdapter$DiseaseLetterFilter(this, (byte) 0);
        }
        return filter;
    }
}
