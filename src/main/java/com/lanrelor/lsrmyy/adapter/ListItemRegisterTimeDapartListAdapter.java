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
 * List adapter over time-department items; its filter matches a case-insensitive substring of
 * groupName.
 */
public class ListItemRegisterTimeDapartListAdapter extends FactoryAdapter implements Filterable {

    // Unfiltered copy of the items, taken on the first filter pass
    ArrayList originalValues;

    final Object lock = new Object();

    public ListItemRegisterTimeDapartListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903119;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterTimeDapartListAdapter$ViewHolder(view);
    }


    /**
     * Created once so the unfiltered snapshot it relies on stays across queries.
     */
    private ListItemRegisterTimeDapartListAdapter$DiseaseLetterFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new ListItemRegisterTimeDapartListAdapter$DiseaseLetterFilter(this);
        return filter;
    }

}
