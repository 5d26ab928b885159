package com.lanrelor.lsrmyy.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartListModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
class ListItemRegisterTimeDapartListAdapter$DiseaseLetterFilter extends Filter {
    final ListItemRegisterTimeDapartListAdapter adapter;

    @Override
    protected Filter.FilterResults performFiltering(CharSequence prefix) {
        Filter.FilterResults results = new Filter.FilterResults();

        // The snapshot is taken on the first pass only; later changes to items are not picked up
        // by filtering.
        if (adapter.originalValues == null) {
            synchronized (adapter.lock) {
                adapter.originalValues = new ArrayList(adapter.items);
            }
        }

        // A null or empty query returns every item in the snapshot.
        if ((prefix == null) || (prefix.length() == 0)) {
            ArrayList list;
            synchronized (adapter.lock) {
                list = new ArrayList<ListItemRegisterTimeDepartListModel>(adapter.originalValues);
            }
            results.values = list;
            results.count = list.size();
        } else {
            // Default-locale lowercasing on both sides makes the match case-insensitive.
            String prefixString = prefix.toString().toLowerCase();

            ArrayList values;
            synchronized (adapter.lock) {
                values = new ArrayList<ListItemRegisterTimeDepartListModel>(adapter.originalValues);
            }
            int count = values.size();
            ArrayList<ListItemRegisterTimeDepartListModel> newValues = new ArrayList<ListItemRegisterTimeDepartListModel>();
            for (int i = 0; i < count; i++) {
                ListItemRegisterTimeDepartListModel models = (ListItemRegisterTimeDepartListModel) values.get(i);
                // A null groupName throws and stops filtering.
                String value = models.groupName.toLowerCase();

                if (value.contains(prefixString)) {
                    newValues.add(models);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
        }
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Swapped in on the UI thread; an empty result invalidates the data set, a non-empty one
        // notifies a change.
        adapter.items = (List<ListItemRegisterTimeDepartListModel>) results.values;
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

    ListItemRegisterTimeDapartListAdapter$DiseaseLetterFilter(ListItemRegisterTimeDapartListAdapter adapter) {
        this.adapter = adapter;
    }
}
