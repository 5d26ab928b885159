/*
 * Shows inspection reports as key/value rows in list_item_key_value. Each row's ViewHolder binds a
 * ListItemInspectModel, putting abbrName in the key and the test-time label plus nDate in the
 * value.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemInspectModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListInspectAdapter extends FactoryAdapter {

	public ListInspectAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_key_value;
	}

	static class ViewHolder implements FactoryAdapter.ViewHolderFactory {

		TextView key;
		TextView value;

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		@Override
		public final void bind(Object obj) {
			// Items of any other type make this cast throw ClassCastException, and a null nDate
			// prints as "null".
			ListItemInspectModel item = (ListItemInspectModel) obj;
			key.setText(item.abbrName);
			value.setText("检验时间：" + item.nDate);
		}
	}
}
