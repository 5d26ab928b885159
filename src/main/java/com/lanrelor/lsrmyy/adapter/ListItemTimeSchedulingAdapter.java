/*
 * Shows schedule entries as two kinds of rows inside a MultiTypeFactoryAdapter: headers with a
 * name and location, and slots with a date, time and remaining count. View type 1 selects the slot
 * layout and ViewHolder, and every other type selects the header layout and HeaderViewHolder, so
 * the layout and holder mappings must stay in step. A lazily built PlatformFilter narrows the list
 * by date text. It keeps a full copy in originalItems under lock and writes its results back into
 * items. Rows whose count is zero or less cannot be clicked.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class ListItemTimeSchedulingAdapter extends
		MultiTypeFactoryAdapter implements Filterable {
	@Override
	public boolean isEnabled(int position) {
		// A row is enabled only when count > 0, so a slot with 0 left cannot be selected; the
		// model at every position is cast to ListItemSchedulingModel, headers included.
		return ((ListItemSchedulingModel) getItemModel(position)).count > 0;
	}

	@Override
	public int getViewTypeCount() {
		// Two layouts are handed out below, so two recycled view types are reported.
		return 2;
	}

	public ListItemTimeSchedulingAdapter(Context context,
			List items) {
		super(context, items);
	}

	@Override
	protected final int getItemLayoutId(int viewType) {
		switch (viewType) {
		// Type 1 is a slot row; any other value falls through to the header layout.
		case 1:
			return R.layout.list_item_schedule;
		}
		return R.layout.list_item_platform_header;
	}

	@Override
	protected final MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolderFactory(
			View view, int viewType) {
		switch (viewType) {
		// This must match getItemLayoutId: type 1 gets a ViewHolder and anything else a
		// HeaderViewHolder, otherwise injection would look for ids that the inflated layout does
		// not have.
		case 1:
			return new ViewHolder(view);
		}
		return new HeaderViewHolder(view);
	}

	private PlatformFilter filter;

	@Override
	public Filter getFilter()
	{
        // Only one filter exists per adapter, and it is created on first request; the byte
        // argument only selects the package-visible constructor.
        if(filter == null)
        	filter = new PlatformFilter(this, (byte) 0);
        return filter;
	}
    /**
     * The unfiltered snapshot taken on the first filtering pass; it is null before that.
     */
    ArrayList originalItems; 
	final Object lock = new Object();

	@SuppressWarnings("deprecation")
	static class HeaderViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
	{
		@Override
		public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter)
		{
			ListItemSchedulingModel model = (ListItemSchedulingModel)item;
			this.name.setText(model.name);
			this.location.setText(model.location);
		}

		TextView name;

		TextView location;

		public HeaderViewHolder(View view)
		{
			Views.inject(this, view);
		}

	}

	@SuppressLint("DefaultLocale")
	static class PlatformFilter extends Filter
	{
		@Override
		protected FilterResults performFiltering(CharSequence charSequence)
		{
			Filter.FilterResults results = new Filter.FilterResults();
			// The first pass copies items, so a cleared search can bring back every row.
			if (adapter.originalItems == null)
			{
				synchronized (adapter.lock)
				{
					adapter.originalItems = new ArrayList<>(adapter.items);
				}
			}
			if (charSequence == null || charSequence.length() == 0)
			{
				ArrayList<?> arrayList;
				synchronized (adapter.lock)
				{
					arrayList = new ArrayList<>(adapter.originalItems);
				}
				results.values = arrayList;
				results.count = arrayList.size();
			} else
			{
				// The constraint is lower-cased but date is not, so this is a substring test
				// against the date as stored: "12" keeps any model whose date contains "12", and
				// models with a null date are skipped.
				String prefixString = charSequence.toString().toLowerCase();
				ArrayList<?> arrayList;
				synchronized (adapter.lock)
				{
					arrayList = new ArrayList<>(adapter.originalItems);
				}
				int count = arrayList.size();
				ArrayList<ListItemSchedulingModel> newValues = new ArrayList<>();
				for (int i = 0; i < count; i++)
				{
					ListItemSchedulingModel model = (ListItemSchedulingModel) arrayList.get(i);
					String date = model.date;
					if (date != null && date.contains(prefixString))
						newValues.add(model);
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results)
		{
			// Installs the filtered list; zero matches invalidate the adapter instead of reporting
			// a change.
			adapter.items = (List<ListItemSchedulingModel>) results.values;
			if (results.count > 0)
			{
				adapter.notifyDataSetChanged();
			} else
			{
				adapter.notifyDataSetInvalidated();
			}
		}

		final ListItemTimeSchedulingAdapter adapter;

		private PlatformFilter(ListItemTimeSchedulingAdapter adapter)
		{
			this.adapter = adapter;
		}

		// Package-visible entry point used by the adapter.
		PlatformFilter(ListItemTimeSchedulingAdapter adapter, byte ignored)
		{
			this(adapter);
		}
	}

	@SuppressWarnings("deprecation")
	static class ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory
	{
		@Override
		public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter)
		{
			ListItemSchedulingModel model = (ListItemSchedulingModel)item;
			this.date.setText(model.date);
			// Gravity is set on every bind, so a reused row view always shows the date
			// left-aligned and vertically centred.
			this.date.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			this.time.setText(model.getTimeText());
			// Fills the schedule_remain_count string with the count through the application
			// singleton; a count of 3 puts 3 into the string's placeholder.
			this.num.setText(AppContext.getInstance().getString(R.string.schedule_remain_count, Integer.valueOf(model.count)));
		}

		ImageView icon;

		TextView date;

		TextView time;

		TextView num;

		public ViewHolder(View view)
		{
			Views.inject(this, view);
		}
	}
}
