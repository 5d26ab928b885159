/*
 * Lists floor departments under section headers through MultiTypeFactoryAdapter. View type 0 uses
 * the section-header layout and HeaderViewHolder, and every other type uses the floor row layout
 * and ViewHolder. Both holders show the item's label. Every row is disabled, so the list only
 * displays.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemFloorFacultyModel;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * 楼层科室adapter
 */
public class ListItemFloorFacultyAdapter extends MultiTypeFactoryAdapter {

	public ListItemFloorFacultyAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected final MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolderFactory(View view,
	                                                             int viewType) {
		// Must agree with getItemLayoutId: both map type 0 to the header and every other value to
		// the row.
		switch (viewType) {
			case 0:
				return new HeaderViewHolder(view);
			default:
				return new ViewHolder(view);
		}
	}

	@Override
	public int getViewTypeCount() {
		// ListView expects item view types in 0 to count minus 1, so the types used here are 0 and
		// 1.
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		// False for every position, so no row responds to clicks or shows a selection.
		return false;
	}

	@Override
	protected final int getItemLayoutId(int viewType) {
		switch (viewType) {
			case 0:
				return R.layout.list_item_section_header;
			default:
				return R.layout.list_item_floor_faculty;
		}
	}

	static class HeaderViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
		TextView text;

		public HeaderViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
			ListItemFloorFacultyModel header = (ListItemFloorFacultyModel) item;
			text.setText(header.label);
		}
	}

	static class ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {

		TextView key;

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
			ListItemFloorFacultyModel floorFaculty = ((ListItemFloorFacultyModel) item);
			key.setText(floorFaculty.label);
		}
	}
}
