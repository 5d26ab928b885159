/*
 * Lists ListItemRegisterTimeDepartListModel entries in single-key rows showing groupName, with
 * text filtering on the same field. getFilter lazily creates one DiseaseLetterFilter. Its first
 * pass copies the adapter's items into originalValues under lock, and each pass filters a fresh
 * copy of that snapshot so earlier searches never shrink later ones. publishResults installs the
 * result as the adapter's items and signals a change, or invalidates the data when nothing
 * matched.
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

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartListModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterTimeDapartListAdapter extends FactoryAdapter implements Filterable {

    // Unfiltered copy of the items, taken on the first filter pass
    ArrayList originalValues;

    /**
     * Serialises access to originalValues between the filter's worker thread and anything else
     * that takes the snapshot.
     */
    final Object lock = new Object();

    public ListItemRegisterTimeDapartListAdapter(Context context, List items) {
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


    private DiseaseLetterFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new DiseaseLetterFilter(this);
        return filter;
    }

    @SuppressLint("DefaultLocale")
    static class DiseaseLetterFilter extends Filter {
        final ListItemRegisterTimeDapartListAdapter adapter;

        @Override
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            Filter.FilterResults results = new Filter.FilterResults();

            // Taken once. Copying items again later could capture an already filtered list and
            // lose entries for good.
            if (adapter.originalValues == null) {
                synchronized (adapter.lock) {
                    adapter.originalValues = new ArrayList(adapter.items);
                }
            }

            // Clearing the text returns a new list built from the full snapshot, so the adapter
            // never holds originalValues directly.
            if ((prefix == null) || (prefix.length() == 0)) {
                ArrayList list;
                synchronized (adapter.lock) {
                    list = new ArrayList<ListItemRegisterTimeDepartListModel>(adapter.originalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Example: typed "GEN" becomes "gen" and matches the groupName "General Surgery"
                // as well as "Urgent", since any case-insensitive substring counts.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList values;
                synchronized (adapter.lock) {
                    values = new ArrayList<ListItemRegisterTimeDepartListModel>(adapter.originalValues);
                }
                int count = values.size();
                ArrayList<ListItemRegisterTimeDepartListModel> newValues = new ArrayList<ListItemRegisterTimeDepartListModel>();
                for (int i = 0; i < count; i++) {
                    ListItemRegisterTimeDepartListModel models = (ListItemRegisterTimeDepartListModel) values.get(i);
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
            // The result list becomes items as a whole. A count of zero leads to
            // notifyDataSetInvalidated, and any other count leads to notifyDataSetChanged.
            adapter.items = (List<ListItemRegisterTimeDepartListModel>) results.values;
            if (results.count > 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetInvalidated();
            }
        }

        DiseaseLetterFilter(ListItemRegisterTimeDapartListAdapter adapter) {
            this.adapter = adapter;
        }
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

        TextView key;

        @Override
        public final void bindItem(Object item) {
            ListItemRegisterTimeDepartListModel model = (ListItemRegisterTimeDepartListModel) item;
            // The displayed text is the field the filter searches.
            key.setText(model.groupName);
        }

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

    }
}
