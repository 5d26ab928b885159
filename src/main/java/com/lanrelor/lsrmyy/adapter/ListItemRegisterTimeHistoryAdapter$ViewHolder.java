package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeHistoryModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

@SuppressWarnings("deprecation")
class ListItemRegisterTimeHistoryAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory
{
	@Override
	public final void bind(Object item)
	{
		ListItemRegisterTimeHistoryModel model = (ListItemRegisterTimeHistoryModel) item;
		// String.valueOf turns a null facultyName into "null"; e.g. facultyName "A", doctorName
		// "B" shows "A(B)".
		this.name.setText(new StringBuilder(String.valueOf(model.facultyName)).append("(")
					.append(model.doctorName).append(")").toString());
			
		this.time.setText(model.updateDate);
	}

	TextView name;

	TextView time;

	public ListItemRegisterTimeHistoryAdapter$ViewHolder(View view)
	{
		Views.inject(this, view);
	}
}
