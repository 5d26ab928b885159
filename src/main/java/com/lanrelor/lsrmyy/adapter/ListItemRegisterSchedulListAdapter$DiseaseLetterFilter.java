package com.lanrelor.lsrmyy.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.lsrmyy.hospital.model.ListItemDoctorSourceModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
class ListItemRegisterSchedulListAdapter$DiseaseLetterFilter extends Filter {
    final ListItemRegisterSchedulListAdapter adapter;

    @Override
    protected Filter.FilterResults performFiltering(CharSequence prefix) {
        Filter.FilterResults results = new Filter.FilterResults();

        // The first pass snapshots the current items; later passes always filter from this
        // snapshot, so items replaced outside the filter are not seen.
        if (adapter.originalValues == null) {
            synchronized (adapter.lock) {
                adapter.originalValues = new ArrayList(adapter.items);
            }
        }

        // A null or empty query gives back every item from the snapshot.
        if ((prefix == null) || (prefix.length() == 0)) {
            ArrayList list;
            synchronized (adapter.lock) {
                list = new ArrayList<ListItemDoctorSourceModel>(adapter.originalValues);
            }
            results.values = list;
            results.count = list.size();
        } else {
            // Lowercased in the default locale, the same as each value below, so matching ignores
            // case.
            String prefixString = prefix.toString().toLowerCase();

            ArrayList values;
            synchronized (adapter.lock) {
                values = new ArrayList<ListItemDoctorSourceModel>(adapter.originalValues);
            }
            int count = values.size();
            ArrayList<ListItemDoctorSourceModel> newValues = new ArrayList<ListItemDoctorSourceModel>();
            for (int i = 0; i < count; i++) {
                ListItemDoctorSourceModel models = (ListItemDoctorSourceModel) values.get(i);
                // A null clinicDate throws here and ends the filter pass.
                String value = models.clinicDate.toLowerCase();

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
        // Runs on the UI thread and swaps in the filtered list; an empty result marks the data
        // invalid rather than changed.
        adapter.items = (List<ListItemDoctorSourceModel>) results.values;
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

    ListItemRegisterSchedulListAdapter$DiseaseLetterFilter(ListItemRegisterSchedulListAdapter adapter) {
        this.adapter = adapter;
    }
}
