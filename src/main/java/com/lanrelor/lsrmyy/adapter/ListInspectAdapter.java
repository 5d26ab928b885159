package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Inspection list using the same layout id as the examination list, so it binds the same key and
 * value ids.
 */
public class ListInspectAdapter extends FactoryAdapter {

	public ListInspectAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new ListInspectAdapter$ViewHolder(view);
	}

	@Override
	protected final int getLayoutId() {
		return 2130903111;
	}
}
