package com.lanrelor.lsrmyy.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps rows whose date contains the typed text; unlike the doctor filter, case is not folded on
 * the date.
 */
@SuppressLint("DefaultLocale")
class ListItemTimeSchedulingAdapter$PlatformFilter extends Filter
{
	@Override
	protected FilterResults performFiltering(CharSequence charSequence)
	{
		Filter.FilterResults results = new Filter.FilterResults();
		// The first run snapshots the full list so every later filter works from all rows.
		if (adapter.originalItems == null)
		{
			synchronized (adapter.lock)
			{
				adapter.originalItems = new ArrayList<>(adapter.items);
			}
		}
		if (charSequence == null || charSequence.length() == 0)
		{
			ArrayList<?> arrayList;
			synchronized (adapter.lock)
			{
				arrayList = new ArrayList<>(adapter.originalItems);
			}
			results.values = arrayList;
			results.count = arrayList.size();
		} else
		{
			// Lowercased only on the constraint, so uppercase letters in a date never match.
			String prefixString = charSequence.toString().toLowerCase();
			ArrayList<?> arrayList;
			synchronized (adapter.lock)
			{
				arrayList = new ArrayList<>(adapter.originalItems);
			}
			int count = arrayList.size();
			ArrayList<ListItemSchedulingModel> newValues = new ArrayList<>();
			for (int i = 0; i < count; i++)
			{
				ListItemSchedulingModel name = (ListItemSchedulingModel) arrayList.get(i);
				String dname = name.date;
				// Rows with a null date are skipped instead of throwing.
				if (dname != null && dname.contains(prefixString))
					newValues.add(name);
			}
			results.values = newValues;
			results.count = newValues.size();
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void publishResults(CharSequence constraint, FilterResults results)
	{
		adapter.items = (List<ListItemSchedulingModel>) results.values;
		// An empty result invalidates the list; otherwise it is refreshed.
		if (results.count > 0)
		{
			adapter.notifyDataSetChanged();
		} else
		{
			adapter.notifyDataSetInvalidated();
		}
	}

	final ListItemTimeSchedulingAdapter adapter;

	private ListItemTimeSchedulingAdapter$PlatformFilter(ListItemTimeSchedulingAdapter adapter)
	{
		this.adapter = adapter;
	}

	// Package-visible entry point used by the adapter.
	ListItemTimeSchedulingAdapter$PlatformFilter(ListItemTimeSchedulingAdapter adapter, byte ignored)
	{
		this(adapter);
	}
}
