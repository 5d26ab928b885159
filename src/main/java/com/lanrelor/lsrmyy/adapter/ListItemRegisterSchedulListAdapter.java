/*
 * Shows ListItemDoctorSourceModel rows with a date, time, number and status icon, and lets the
 * list be narrowed by text matched against the clinic date. FactoryAdapter supplies the row layout
 * and one ViewHolder per row, and that holder binds a model onto its widgets. getFilter hands out
 * a single DiseaseLetterFilter. On its first run it copies the current items into originalValues
 * under lock, and every result is then built from that copy, so narrowing never loses items.
 * publishResults swaps the adapter's items for the result and tells the list to redraw.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemDoctorSourceModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterSchedulListAdapter extends FactoryAdapter implements Filterable {

    // Unfiltered copy of the items, taken on the first filter pass
    ArrayList originalValues;

    /**
     * Held only around reads and writes of originalValues, which the filter touches from its
     * worker thread.
     */
    final Object lock = new Object();

    public ListItemRegisterSchedulListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_schedule;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private DiseaseLetterFilter filter;

    /**
     * Created on first request and reused, so all filtering for this adapter goes through one
     * Filter instance.
     */
    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new DiseaseLetterFilter(this);
        return filter;
    }

    @SuppressLint("DefaultLocale")
    static class DiseaseLetterFilter extends Filter {
        final ListItemRegisterSchedulListAdapter adapter;

        @Override
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            Filter.FilterResults results = new Filter.FilterResults();

            // The snapshot is taken once, so later passes start from the full list even after
            // items has been replaced by an earlier filter result.
            if (adapter.originalValues == null) {
                synchronized (adapter.lock) {
                    adapter.originalValues = new ArrayList(adapter.items);
                }
            }

            // Null or empty text gives a fresh copy of the full snapshot rather than
            // originalValues itself.
            if ((prefix == null) || (prefix.length() == 0)) {
                ArrayList list;
                synchronized (adapter.lock) {
                    list = new ArrayList<ListItemDoctorSourceModel>(adapter.originalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is a case-insensitive substring test on clinicDate, not a prefix test:
                // typed "ON" becomes "on" and keeps a model whose date is "Mon 3".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList values;
                synchronized (adapter.lock) {
                    values = new ArrayList<ListItemDoctorSourceModel>(adapter.originalValues);
                }
                int count = values.size();
                ArrayList<ListItemDoctorSourceModel> newValues = new ArrayList<ListItemDoctorSourceModel>();
                for (int i = 0; i < count; i++) {
                    ListItemDoctorSourceModel models = (ListItemDoctorSourceModel) values.get(i);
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
            adapter.items = (List<ListItemDoctorSourceModel>) results.values;
            if (results.count > 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetInvalidated();
            }
        }

        DiseaseLetterFilter(ListItemRegisterSchedulListAdapter adapter) {
            this.adapter = adapter;
        }
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

        ImageView icon;

        TextView date;

        TextView num;

        TextView time;

        @Override
        public final void bindItem(Object item) {
            ListItemDoctorSourceModel model = (ListItemDoctorSourceModel) item;
            date.setText(model.clinicDate);
            time.setText(model.clinicTime);
            num.setText(model.regNo);
            // An enable value of exactly "0" shows the icon; any other value hides it and frees
            // its space.
            if (model.enable.equals("0")) {
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }

        public ViewHolder(View view) {
            // Fills icon, date, num and time from the row view, and throws if the layout lacks any
            // of them.
            Views.inject(this, view);
        }

    }
}
