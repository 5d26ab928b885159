/*
 * Adapter for a searchable list of ListItemPlatFormModel rows of two kinds: header rows that show
 * ctrllerName and location, and item rows that show groupName. The view type picks both the layout
 * and the holder class, and rows whose model type is 1 are disabled. getFilter hands out one
 * shared PlatformFilter. On Filter's worker thread it keeps the unfiltered list in allItems and
 * builds the matching subset under lock. On the UI thread it then swaps the adapter's items and
 * notifies observers.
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

import com.lanrelor.lsrmyy.hospital.model.ListItemPlatFormModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class ListItemPlatformAdapter extends MultiTypeFactoryAdapter implements Filterable {
    private PlatformFilter filter;
    /**
     * Held while performFiltering takes over allItems and while it copies allItems for a search.
     */
    final Object lock = new Object();
    /**
     * The unfiltered list, the one the rows are loaded into; taken on the first filter call and
     * null until then.
     */
    ArrayList<ListItemPlatFormModel> allItems;

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public ListItemPlatformAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getItemLayoutId(int itemViewType) {
        // Type 0 is an item row with the single-key layout; any other type gets the header layout.
        // createViewHolderFactory must split the types the same way, so that each holder is built
        // on the layout that holds its views.
        switch (itemViewType) {
            case 0:
                return R.layout.list_item_single_key;
            default:
                return R.layout.list_item_platform_header;
        }

    }

    @Override
    public boolean isEnabled(int position) {
        // A row whose model has type 1 returns false and can't be clicked; every other row is
        // enabled.
        ListItemPlatFormModel model = (ListItemPlatFormModel) getItemModel(position);
        return model.type != 1;
    }

    @Override
    protected final MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolderFactory(View view, int viewType) {
        // Mirrors getItemLayoutId: type 0 gets ViewHolder and any other type gets
        // HeaderViewHolder.
        switch (viewType) {
            case 0:
                return new ViewHolder(view);
            default:
                return new HeaderViewHolder(view);
        }

    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new PlatformFilter(this, (byte) 0);
        }
        return filter;
    }

    static class HeaderViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
        TextView name;
        TextView location;

        public HeaderViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public final void bind(Object obj, int index, MultiTypeFactoryAdapter adapter) {
            // Fills the header from the model's ctrllerName and location.
            ListItemPlatFormModel model = (ListItemPlatFormModel)obj;
            this.name.setText(model.ctrllerName);
            this.location.setText(model.location);
        }
    }

    @SuppressLint("DefaultLocale")
    static class PlatformFilter extends Filter {
        final ListItemPlatformAdapter adapter;

        private PlatformFilter(ListItemPlatformAdapter data) {
            super();
            this.adapter = data;
        }

        // Lets the adapter reach the private constructor.
        PlatformFilter(ListItemPlatformAdapter data, byte ignored) {
            this(data);
        }

        @Override
        protected FilterResults performFiltering(CharSequence chars) {
            FilterResults result = new FilterResults();
            // On the first filtering, the adapter's current items list becomes allItems. It is the
            // same list object, not a copy, so later searches see whatever it holds at that time.
            // publishResults later replaces items, but allItems keeps pointing at this full list.
            if(this.adapter.allItems == null) {
                synchronized(this.adapter.lock) {
                    this.adapter.allItems = (ArrayList<ListItemPlatFormModel>) this.adapter.items;
                }
            }

            // A null or empty query shows the unfiltered list itself, so rows loaded later show too.
            if(chars != null && chars.length() != 0) {
                // Query and groupName are both lowercased, so the match ignores case. Items with a
                // null groupName are skipped.
                String prefixString = chars.toString().toLowerCase();
                ArrayList<ListItemPlatFormModel> allItems;
                synchronized(this.adapter.lock) {
                    // Copies under lock so the loop below works on a fixed list even if the shared
                    // list changes while it runs.
                    allItems = new ArrayList<>(this.adapter.allItems);
                }

                int count = allItems.size();
                ArrayList<ListItemPlatFormModel> newValues = new ArrayList<>();

                for(int i = 0; i < count; ++i) {
                    ListItemPlatFormModel value = allItems.get(i);
                    String name = value.groupName;
                    // This is a contains test, not a prefix test: the query "ab" matches a
                    // groupName of "Lab", because "lab" contains "ab".
                    if(name != null && name.toLowerCase().contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                result.values = newValues;
                result.count = newValues.size();
            } else {
                ArrayList<ListItemPlatFormModel> list = this.adapter.allItems;

                result.values = list;
                result.count = list.size();
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence chars, FilterResults result) {
            // Runs on the UI thread. items becomes the result list, which is either the new
            // filtered list or allItems itself.
            this.adapter.items = (List)result.values;
            // A non-empty result refreshes the rows. An empty one calls notifyDataSetInvalidated
            // instead, telling observers the data is no longer valid.
            if(result.count > 0) {
                this.adapter.notifyDataSetChanged();
            } else {
                this.adapter.notifyDataSetInvalidated();
            }
        }
    }

    static class ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
        TextView key;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public final void bind(Object obj, int index, MultiTypeFactoryAdapter adapter) {
            ListItemPlatFormModel model = (ListItemPlatFormModel)obj;
            // Item rows show only groupName, the same field the filter matches on.
            this.key.setText(model.groupName);
        }
    }
}
