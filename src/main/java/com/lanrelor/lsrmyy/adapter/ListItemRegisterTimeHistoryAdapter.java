package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Adapter for the registration history rows, one layout and one holder type.
 */
public class ListItemRegisterTimeHistoryAdapter extends FactoryAdapter
{
	public ListItemRegisterTimeHistoryAdapter(Context context, List items)
	{
		super(context, items);
	}

	@Override
	protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view)
	{
		return new ListItemRegisterTimeHistoryAdapter$ViewHolder(view);
	}

	@Override
	protected final int getLayoutId()
	{
		return 2130903118;
	}
}
