package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanrelor.lsrmyy.hospital.model.ListItemPlatFormModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Platform list with header and item rows. It can be filtered by group name through
 * PlatformFilter.
 */
public class ListItemPlatformAdapter extends MultiTypeFactoryAdapter implements Filterable {
    private ListItemPlatformAdapter$PlatformFilter filter;
    /**
     * Guards allItems and the snapshot copies taken on the filter's worker thread.
     */
    final Object lock = new Object();
    /**
     * Unfiltered copy of the items, made on the first filter call and null until then.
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
        // Type 0 is a selectable group row; any other type uses the header layout.
        switch (itemViewType) {
            case 0:
                return 2130903119;
            default:
                return 2130903117;
        }

    }

    @Override
    public boolean isEnabled(int position) {
        // Rows whose model type is 1 cannot be tapped. Every item must be a ListItemPlatFormModel.
        ListItemPlatFormModel model = (ListItemPlatFormModel) getItemModel(position);
        boolean enable = model.type != 1;
        return enable;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolderFactory(View view, int viewType) {
        // The holder type must match the layout chosen in getItemLayoutId for the same view type.
        switch (viewType) {
            case 0:
                return new ListItemPlatformAdapter$ViewHolder(view);
            default:
                return new ListItemPlatformAdapter$HeaderViewHolder(view);
        }

    }

    @Override
    public Filter getFilter() {
        // Made once and reused, so filter state persists across calls.
        if (filter == null) {
            filter = new ListItemPlatformAdapter$PlatformFilter(this, (byte) 0);
        }
        return filter;
    }
}
