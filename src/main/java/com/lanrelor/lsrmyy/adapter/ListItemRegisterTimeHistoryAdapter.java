/*
 * Lists past registrations using the list_item_register_time_history layout, one row per
 * ListItemRegisterTimeHistoryModel. The adapter creates a ViewHolder for each inflated row, and
 * its bind fills the row's two TextViews from one model.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeHistoryModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterTimeHistoryAdapter extends FactoryAdapter
{
	public ListItemRegisterTimeHistoryAdapter(Context context, List items)
	{
		super(context, items);
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view)
	{
		return new ViewHolder(view);
	}

	@Override
	protected final int getLayoutId()
	{
		return R.layout.list_item_register_time_history;
	}

	@SuppressWarnings("deprecation")
	static class ViewHolder implements FactoryAdapter.ViewHolderFactory
	{
		@Override
		public final void bind(Object item)
		{
			ListItemRegisterTimeHistoryModel model = (ListItemRegisterTimeHistoryModel) item;
			// Builds "faculty(doctor)": a facultyName of "A" and a doctorName of "B" give "A(B)".
			// A null in either place appears as the text "null".
			this.name.setText(new StringBuilder(String.valueOf(model.facultyName)).append("(")
						.append(model.doctorName).append(")").toString());

			this.time.setText(model.updateDate);
		}

		TextView name;

		TextView time;

		public ViewHolder(View view)
		{
			Views.inject(this, view);
		}
	}
}
