package com.lanrelor.lsrmyy.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDoctorListModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * Shows the user name and a queue count for one doctor row.
 */
@SuppressWarnings("deprecation")
class ListItemRegisterTimeDoctorListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter
{
	@Override
	public final void bindItem(Object item)
	{
		ListItemRegisterTimeDoctorListModel model = (ListItemRegisterTimeDoctorListModel) item;
		this.key.setText(model.userName);
		// Only the string "0" counts as waiting; a null isWait falls to the red-text branch.
		if("0".equals(model.isWait))
		{
			this.value.setText("等候人数:" + model.iqNo + "人");
		}
		else
		{
			// Html.fromHtml renders the count in red for any value other than "0".
			this.value.setText(Html.fromHtml("<font color='red'>您前面还有:" + model.iqNo + "人</font>"));
		}
	}

	TextView key;

	TextView value;
	
	public ListItemRegisterTimeDoctorListAdapter$ViewHolder(View view)
	{
		Views.inject(this, view);
	}
}
