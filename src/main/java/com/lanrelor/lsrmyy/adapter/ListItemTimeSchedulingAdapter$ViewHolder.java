package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * Slot row: date, time text and a formatted remaining count.
 */
@SuppressWarnings("deprecation")
class ListItemTimeSchedulingAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory
{
	@Override
	public final void bindView(Object item, int position, MultiTypeFactoryAdapter adapter)
	{
		ListItemSchedulingModel model = (ListItemSchedulingModel)item;
		this.date.setText(model.date);
		// 19 is Gravity.LEFT | Gravity.CENTER_VERTICAL (3 | 16).
		this.date.setGravity(19);
		this.time.setText(model.getTimeText());
		// The count is passed as a format argument to a string resource.
		this.num.setText(AppContext.getInstance().getString(2131165316, Integer.valueOf(model.count)));
	}

	ImageView icon;

	TextView date;

	TextView time;

	TextView num;

	public ListItemTimeSchedulingAdapter$ViewHolder(View view)
	{
		Views.inject(this, view);
	}
}
