package com.lanrelor.lsrmyy.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Case-insensitive substring filter on department name. performFiltering runs on a worker thread.
 */
@SuppressLint("DefaultLocale")
class ListItemRegisterDapartListAdapter$DiseaseLetterFilter extends Filter {
    final ListItemRegisterDapartListAdapter adapter;

    private ListItemRegisterDapartListAdapter$DiseaseLetterFilter(ListItemRegisterDapartListAdapter data) {
        super();
        this.adapter = data;
    }

    // Lets the adapter reach the private constructor.
    ListItemRegisterDapartListAdapter$DiseaseLetterFilter(ListItemRegisterDapartListAdapter data, byte ignored) {
        this(data);
    }

    @Override
    protected FilterResults performFiltering(CharSequence chars) {
        FilterResults result = new FilterResults();
        if(this.adapter.allItems == null) {
            synchronized(this.adapter.lock) {
                this.adapter.allItems = new ArrayList<>(this.adapter.items);
            }
        }

        // A null or empty query returns the whole master list.
        if(chars != null && chars.length() != 0) {
            String prefixString = chars.toString().toLowerCase();
            ArrayList<ListItemRegisterDepartListModel> allItems;
            // Copies under the lock, then scans the copy without holding it.
            synchronized(this.adapter.lock) {
                allItems = new ArrayList<>(this.adapter.allItems);
            }

            int count = allItems.size();
            ArrayList<ListItemRegisterDepartListModel> newValues = new ArrayList<>();

            for(int i = 0; i < count; ++i) {
                ListItemRegisterDepartListModel value = allItems.get(i);
                // Both sides are lowercased, so "Eye" matches "ey". A null name throws a
                // NullPointerException here.
                String name = value.name.toLowerCase();
                if(name.contains(prefixString)) {
                    newValues.add(value);
                }
            }

            result.values = newValues;
            result.count = newValues.size();
        } else {
            ArrayList<ListItemRegisterDepartListModel> list;
            synchronized(this.adapter.lock) {
                list = new ArrayList<>(this.adapter.allItems);
            }

            result.values = list;
            result.count = list.size();
        }

        return result;
    }

    @Override
    protected void publishResults(CharSequence chars, FilterResults result) {
        this.adapter.items = (List)result.values;
        if(result.count > 0) {
            this.adapter.notifyDataSetChanged();
        } else {
            this.adapter.notifyDataSetInvalidated();
        }
    }
}
