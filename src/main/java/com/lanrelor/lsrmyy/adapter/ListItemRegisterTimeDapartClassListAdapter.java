/*
 * Lists ListItemRegisterTimeDepartClassModel entries as single-line rows showing ctrllerName, and
 * lets them be narrowed by typed text. Each row's ViewHolder puts the model's ctrllerName into its
 * key view. The shared DiseaseLetterFilter snapshots the adapter's items into originalValues on
 * its first pass, under lock, and filters copies of that snapshot. publishResults then replaces
 * items with the result and refreshes or invalidates the list depending on whether anything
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

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDepartClassModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterTimeDapartClassListAdapter extends FactoryAdapter implements Filterable {

    // Unfiltered copy of the items, taken on the first filter pass
    ArrayList originalValues;

    /**
     * Held only around reads and writes of originalValues, so the worker-thread filter always
     * copies a whole list.
     */
    final Object lock = new Object();

    public ListItemRegisterTimeDapartClassListAdapter(Context context, List items) {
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
        final ListItemRegisterTimeDapartClassListAdapter adapter;

        @Override
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            Filter.FilterResults results = new Filter.FilterResults();

            // Only the first pass takes the snapshot. Afterwards items may hold a narrowed result,
            // so filtering from originalValues stops one search from shrinking the next.
            if (adapter.originalValues == null) {
                synchronized (adapter.lock) {
                    adapter.originalValues = new ArrayList(adapter.items);
                }
            }

            // Null or empty text gives a copy of the whole snapshot, which restores the full list.
            if ((prefix == null) || (prefix.length() == 0)) {
                ArrayList list;
                synchronized (adapter.lock) {
                    list = new ArrayList<ListItemRegisterTimeDepartClassModel>(adapter.originalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Example: typed "Ab" is lowered to "ab" and keeps a model named "Lab B", because
                // the test is a case-insensitive contains anywhere in ctrllerName.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList values;
                synchronized (adapter.lock) {
                    values = new ArrayList<ListItemRegisterTimeDepartClassModel>(adapter.originalValues);
                }
                int count = values.size();
                ArrayList<ListItemRegisterTimeDepartClassModel> newValues = new ArrayList<ListItemRegisterTimeDepartClassModel>();
                for (int i = 0; i < count; i++) {
                    ListItemRegisterTimeDepartClassModel models = (ListItemRegisterTimeDepartClassModel) values.get(i);
                    String value = models.ctrllerName.toLowerCase();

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
            adapter.items = (List<ListItemRegisterTimeDepartClassModel>) results.values;
            if (results.count > 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetInvalidated();
            }
        }

        DiseaseLetterFilter(ListItemRegisterTimeDapartClassListAdapter adapter) {
            this.adapter = adapter;
        }
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

        TextView key;

        @Override
        public final void bindItem(Object item) {
            ListItemRegisterTimeDepartClassModel model = (ListItemRegisterTimeDepartClassModel) item;
            // Shows the same field that the filter matches against.
            key.setText(model.ctrllerName);
        }

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

    }
}
