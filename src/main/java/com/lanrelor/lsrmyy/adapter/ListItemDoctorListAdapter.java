package com.lanrelor.lsrmyy.adapter;

import android.view.View;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemDoctorListAdapter extends FactoryAdapter {

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new ListItemDoctorListAdapter$ViewHolder(view);
	}

	@Override
	protected final int getLayoutId() {
		return 2130903106;
	}

	/**
	 * Passes null to the parent constructor; subclasses must supply whatever the parent needs.
	 */
	protected ListItemDoctorListAdapter() {
		super(null);
	}
}
