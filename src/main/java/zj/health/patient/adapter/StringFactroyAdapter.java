/*
 * Displays items as one-line text rows. FactoryAdapter gets a row layout id and a ViewHolder for
 * each new row, and each holder writes its item's single key into the row's text view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import zj.health.patient.R;

public class StringFactroyAdapter extends FactoryAdapter
{

	public StringFactroyAdapter(Context context)
	{
		// Uses the context-only FactoryAdapter constructor, so no item list is given here.
		super(context);
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view)
	{
		return new ViewHolder(view);
	}

	@Override
	protected final int getLayoutId()
	{
		return R.layout.list_item_hospital_list;
	}

	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
	{

		@InjectView(R.id.key)
		TextView textView;

		@Override
		public final void bindItem(Object obj)
		{
			// Every item must implement AdapterSingleKeyListener; any other type throws
			// ClassCastException here.
			FactoryAdapter.AdapterSingleKeyListener item = (FactoryAdapter.AdapterSingleKeyListener) obj;
			textView.setText(item.getSingleKey());
		}

		public ViewHolder(View view)
		{
			Views.inject(this, view);
		}
	}

}
