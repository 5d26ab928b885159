/*
 * Displays article items as one-line text rows using the hospital list row layout. FactoryAdapter
 * gets that layout id and a ViewHolder for each new row, and each holder writes its article's
 * title into the row's text view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.InjectView;
import butterknife.Views;

import zj.health.patient.R;
import zj.health.patient.model.ListItemActicleModel;

public class MedicineNewsAdapter extends FactoryAdapter
{
	public MedicineNewsAdapter(Context context , List items)
	{
		super(context,items);
	}

	@Override
	protected final int getLayoutId()
	{
		return R.layout.list_item_hospital_list;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view)
	{
		return new MedicineNewsAdapter.ViewHolder(view);
	}

	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
	{
		@InjectView(R.id.key)
		TextView textView;

		@Override
		public final void bindItem(Object obj)
		{
			// Items must be ListItemActicleModel instances; any other type throws
			// ClassCastException.
			ListItemActicleModel acticleModel = (ListItemActicleModel) obj;
			textView.setText(acticleModel.getTitle());
		}

		public ViewHolder(View view)
		{
			// Fills textView from the row; a row without the key view makes the injector throw
			// IllegalStateException.
			Views.inject(this, view);
		}

	}

}
