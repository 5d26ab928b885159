package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Header row: shows only the model's name and location.
 */
@SuppressWarnings("deprecation")
class ListItemTimeSchedulingAdapter$HeaderViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory
{
	@Override
	public final void bindView(Object item, int position, MultiTypeFactoryAdapter adapter)
	{
		ListItemSchedulingModel model = (ListItemSchedulingModel)item;
		this.name.setText(model.name);
		this.location.setText(model.location);
	}

	TextView name;

	TextView location;

	public ListItemTimeSchedulingAdapter$HeaderViewHolder(View view)
	{
		Views.inject(this, view);
	}

}
