package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Adapter over doctor detail items; its filter matches a case-insensitive substring of userName.
 */
public class ListItemRegisterTimeDoctorDetailAdapter extends FactoryAdapter implements Filterable {

	// Unfiltered copy of the items, taken on the first filter pass
	ArrayList originalValues;

	Object lock = new Object();


  /**
   * Built lazily and reused, which keeps the cached original list between queries.
   */
  private ListItemRegisterTimeDoctorDetailAdapter$DiseaseLetterFilter filter;

  @Override
  public Filter getFilter() {
    if (filter == null)
      filter = new ListItemRegisterTimeDoctorDetailAdapter$DiseaseLetterFilter(this);
    return filter;
  }

	/**
	 * Passes null to the superclass, so items start as whatever FactoryAdapter makes of null.
	 */
	protected ListItemRegisterTimeDoctorDetailAdapter() {
		super(null);
	}

	@Override
	protected final int getLayoutId() {
		return 2130903119;
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new ListItemRegisterTimeDoctorDetailAdapter$ViewHolder(view);
	}

}
