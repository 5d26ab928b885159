package com.lanrelor.lsrmyy.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * 楼层科室adapter
 */
public class ListItemFloorFacultyAdapter extends MultiTypeFactoryAdapter {

	public ListItemFloorFacultyAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createViewHolderFactory(View view,
	                                                             int viewType) {
		// View type 0 is the header row; any other value falls to a normal row, matching
		// getItemLayoutId.
		switch (viewType) {
			case 0:
				return new ListItemFloorFacultyAdapter$HeaderViewHolder(view);
			default:
				return new ListItemFloorFacultyAdapter$ViewHolder(view);
		}
	}

	@Override
	public int getViewTypeCount() {
		// Must cover every viewType returned, which here means 0 and one other value.
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		// No row can be clicked or selected, headers and normal rows alike.
		return false;
	}

	@Override
	protected final int getItemLayoutId(int viewType) {
		switch (viewType) {
			case 0:
				return 2130903121;
			default:
				return 2130903120;
		}
	}

}
