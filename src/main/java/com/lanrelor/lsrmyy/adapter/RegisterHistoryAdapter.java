/*
 * Lists saved patient entries from RegisterHistory records in the list_item_saved_patient layout.
 * Each holder shows the record's key and value and remembers the record it was last bound to. When
 * its submit button is clicked, it posts a RegisterPersionEvent carrying that record on the shared
 * bus.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.Events;
import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;

public class RegisterHistoryAdapter extends FactoryAdapter{

	public RegisterHistoryAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_saved_patient;
	}

	static class ViewHolder implements FactoryAdapter.ViewHolderFactory {

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

		TextView key;
		ImageButton submitButton;
		TextView value;

		@Override
		public final void bind(Object item)
		{
			RegisterHistory history = (RegisterHistory)item;
			key.setText(history.getKey());
			value.setText(history.getValue());
			// Keeping the record here lets postRegisterEvent send the one currently shown in this
			// reused row.
			this.history = history;
		}

		RegisterHistory history;

		public final void postRegisterEvent(){
			// Posts on the bus from BusProvider, so every subscriber to RegisterPersionEvent
			// receives the stored history.
			BusProvider.getBus().post(new Events.RegisterPersionEvent(history));
		}
	}
}
