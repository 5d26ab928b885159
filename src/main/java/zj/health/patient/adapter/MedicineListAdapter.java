/*
 * Displays list items as one-line text rows. FactoryAdapter gets a row layout id and a ViewHolder
 * for each new row, and each holder writes its item's single key into the row's text view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;
import butterknife.Views;

import zj.health.patient.R;

public class MedicineListAdapter extends FactoryAdapter
{

	public MedicineListAdapter(Context context, List items)
	{
		super(context, items);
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
			// Every item in the list must implement AdapterSingleKeyListener; any other type
			// throws ClassCastException here.
			FactoryAdapter.AdapterSingleKeyListener item = (FactoryAdapter.AdapterSingleKeyListener) obj;
			textView.setText(item.getSingleKey());
		}

		public ViewHolder(View view)
		{
			// Fills textView from the row; a row without the key view makes the injector throw
			// IllegalStateException.
			Views.inject(this, view);
		}
	}

}
