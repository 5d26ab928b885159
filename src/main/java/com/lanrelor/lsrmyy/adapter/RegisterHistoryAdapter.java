package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Adapter over RegisterHistory entries, each with a button that posts a register event.
 */
public class RegisterHistoryAdapter extends FactoryAdapter{

	public RegisterHistoryAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new RegisterHistoryAdapter$ViewHolder(view);
	}

	@Override
	protected final int getLayoutId() {
		return 2130903116;
	}

}
