/*
 * Adapter for a searchable list of ListItemRegisterDepartListModel items, each row showing the
 * item's name in the single-key layout. getFilter returns one shared DiseaseLetterFilter. Its
 * performFiltering runs on Filter's worker thread, keeps the unfiltered list in allItems, and
 * returns the items whose name contains the query, ignoring case. publishResults then swaps the
 * adapter's items on the UI thread and notifies the list.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter implements Filterable {
    private DiseaseLetterFilter filter;
    /**
     * Held while allItems is taken over from items and while it is copied for a search.
     */
    final Object lock = new Object();
    /**
     * Null until the first filter call, then the unfiltered departments: the list the rows are
     * loaded into.
     */
    ArrayList<ListItemRegisterDepartListModel> allItems;

    public ListItemRegisterDapartListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_single_key;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // Built once and reused, so every search shares this filter and its allItems.
        if (filter == null) {
            filter = new DiseaseLetterFilter(this, (byte) 0);
        }
        return filter;
    }

    @SuppressLint("DefaultLocale")
    static class DiseaseLetterFilter extends Filter {
        final ListItemRegisterDapartListAdapter adapter;

        private DiseaseLetterFilter(ListItemRegisterDapartListAdapter data) {
            super();
            this.adapter = data;
        }

        // Lets the adapter reach the private constructor.
        DiseaseLetterFilter(ListItemRegisterDapartListAdapter data, byte ignored) {
            this(data);
        }

        @Override
        protected FilterResults performFiltering(CharSequence chars) {
            FilterResults result = new FilterResults();
            // The first filter call adopts the adapter's current items list as allItems: the very
            // object, not a copy. Later publishResults calls replace items, but allItems still
            // points at the full list.
            if(this.adapter.allItems == null) {
                synchronized(this.adapter.lock) {
                    this.adapter.allItems = (ArrayList<ListItemRegisterDepartListModel>) this.adapter.items;
                }
            }

            // A null or empty query returns the unfiltered list itself, so rows loaded later show too.
            if(chars != null && chars.length() != 0) {
                // Query and name are both lowercased, so case is ignored, and the test is a
                // substring one: the query "ol" matches "Cardiology", because "cardiology"
                // contains "ol".
                String prefixString = chars.toString().toLowerCase();
                ArrayList<ListItemRegisterDepartListModel> allItems;
                synchronized(this.adapter.lock) {
                    // The copy is taken under lock so the loop runs over a fixed list.
                    allItems = new ArrayList<>(this.adapter.allItems);
                }

                int count = allItems.size();
                ArrayList<ListItemRegisterDepartListModel> newValues = new ArrayList<>();

                for(int i = 0; i < count; ++i) {
                    ListItemRegisterDepartListModel value = allItems.get(i);
                    String name = value.name.toLowerCase();
                    if(name.contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                result.values = newValues;
                result.count = newValues.size();
            } else {
                ArrayList<ListItemRegisterDepartListModel> list = this.adapter.allItems;

                result.values = list;
                result.count = list.size();
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence chars, FilterResults result) {
            // items becomes either the filtered list or allItems itself. When nothing matches, it
            // becomes an empty list, not the full one.
            this.adapter.items = (List)result.values;
            // Non-empty results redraw the rows; zero matches invalidates the data set instead.
            if(result.count > 0) {
                this.adapter.notifyDataSetChanged();
            } else {
                this.adapter.notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Extends ViewHolderFactoryAdapter and overrides bindItem, rather than implementing
     * ViewHolderFactory.bind as the other holders here do.
     */
    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView key;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public final void bindItem(Object model) {
            // Shows the item's name, the same field the filter searches.
            this.key.setText(((ListItemRegisterDepartListModel)model).name);
        }
    }
}
