package com.lanrelor.lsrmyy.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDoctorListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches rows whose userName contains the typed text, ignoring case.
 */
@SuppressLint("DefaultLocale")
class ListItemRegisterTimeDoctorListAdapter$DiseaseLetterFilter extends Filter
{

	@Override
	protected FilterResults performFiltering(CharSequence charSequence)
	{
		Filter.FilterResults results = new Filter.FilterResults();
		// The first run copies the current items once, so later filters always start from the full
		// list rather than from a narrowed one.
		if (adapter.originalItems == null)
		{
			synchronized (adapter.lock)
			{
				adapter.originalItems = new ArrayList<>(adapter.items);
			}
		}
		// A null or empty constraint restores a copy of the full list.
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
			String prefixString = charSequence.toString().toLowerCase();
			ArrayList<?> arrayList;
			synchronized (adapter.lock)
			{
				// Copied under the lock so the loop below never iterates a list that is being
				// replaced.
				arrayList = new ArrayList<>(adapter.originalItems);
			}
			int count = arrayList.size();
			ArrayList<ListItemRegisterTimeDoctorListModel> newValues = new ArrayList<>();
			for (int i = 0; i < count; i++)
			{
				ListItemRegisterTimeDoctorListModel name = (ListItemRegisterTimeDoctorListModel) arrayList.get(i);
				// A row with a null userName throws here; this filter does not skip nulls.
				String dname = name.userName;
				if (dname.toLowerCase().contains(prefixString))
				{
					newValues.add(name);
				}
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
		adapter.items = (List<ListItemRegisterTimeDoctorListModel>) results.values;
		// An empty result invalidates the list instead of just refreshing it.
		if (results.count > 0)
		{
			adapter.notifyDataSetChanged();
		} else
		{
			adapter.notifyDataSetInvalidated();
		}
	}

	final ListItemRegisterTimeDoctorListAdapter adapter;

	private ListItemRegisterTimeDoctorListAdapter$DiseaseLetterFilter(ListItemRegisterTimeDoctorListAdapter adapter)
	{
		this.adapter = adapter;
	}

	// Package-visible entry point used by the adapter.
	ListItemRegisterTimeDoctorListAdapter$DiseaseLetterFilter(ListItemRegisterTimeDoctorListAdapter adapter, byte ignored)
	{
		this(adapter);
	}
}
