package com.lanrelor.lsrmyy.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.lsrmyy.hospital.model.ListItemPlatFormModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters platform items by a substring of groupName. performFiltering runs off the UI thread.
 */
@SuppressLint("DefaultLocale")
class ListItemPlatformAdapter$PlatformFilter extends Filter {
    final ListItemPlatformAdapter adapter;

    private ListItemPlatformAdapter$PlatformFilter(ListItemPlatformAdapter data) {
        super();
        this.adapter = data;
    }

    // Lets the adapter reach the private constructor.
    ListItemPlatformAdapter$PlatformFilter(ListItemPlatformAdapter data, byte ignored) {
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

        // A null or empty query restores the whole snapshot.
        if(chars != null && chars.length() != 0) {
            // Only the query is lowercased; groupName is compared as it is, so uppercase names
            // never match. Items with a null groupName are skipped.
            String prefixString = chars.toString().toLowerCase();
            ArrayList<ListItemPlatFormModel> allItems;
            // Copying under the lock lets the loop run without holding it.
            synchronized(this.adapter.lock) {
                allItems = new ArrayList<>(this.adapter.allItems);
            }

            int count = allItems.size();
            ArrayList<ListItemPlatFormModel> newValues = new ArrayList<>();

            for(int i = 0; i < count; ++i) {
                ListItemPlatFormModel value = allItems.get(i);
                String name = value.groupName;
                if(name != null && name.contains(prefixString)) {
                    newValues.add(value);
                }
            }

            result.values = newValues;
            result.count = newValues.size();
        } else {
            ArrayList<ListItemPlatFormModel> list;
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
        // Runs on the UI thread and replaces the shown list. An empty result invalidates the view
        // instead of refreshing it.
        this.adapter.items = (List)result.values;
        if(result.count > 0) {
            this.adapter.notifyDataSetChanged();
        } else {
            this.adapter.notifyDataSetInvalidated();
        }
    }
}
