package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Scheduling list mixing header rows and slot rows; a row is clickable only while its count is
 * above zero.
 */
public class ListItemTimeSchedulingAdapter extends
		MultiTypeFactoryAdapter implements Filterable {
	@Override
	public boolean isEnabled(int position) {
		// Headers share ListItemSchedulingModel, so their count also decides whether they are
		// enabled.
		return ((ListItemSchedulingModel) getItemModel(position)).count > 0;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the number of distinct viewType values handled below, type 1 and all others.
		return 2;
	}

	public ListItemTimeSchedulingAdapter(Context context,
			List items) {
		super(context, items);
	}

	@Override
	protected final int getItemLayoutId(int viewType) {
		switch (viewType) {
		case 1:
			return 2130903107;
		}
		// Every view type other than 1 is treated as a header row.
		return 2130903117;
	}

	@Override
	protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolderFactory(
			View view, int viewType) {
		switch (viewType) {
		case 1:
			return new ListItemTimeSchedulingAdapter$ViewHolder(view);
		}
		return new ListItemTimeSchedulingAdapter$HeaderViewHolder(view);
	}

	private ListItemTimeSchedulingAdapter$PlatformFilter filter;

	@Override
	public Filter getFilter()
	{
        if(filter == null)
        	filter = new ListItemTimeSchedulingAdapter$PlatformFilter(this, (byte) 0);
        return filter;
	}
    /**
     * Unfiltered snapshot taken on the first filter run, guarded by lock.
     */
    ArrayList originalItems; 
	final Object lock = new Object();
}
