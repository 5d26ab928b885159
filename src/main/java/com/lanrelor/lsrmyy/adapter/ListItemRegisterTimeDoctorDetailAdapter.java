/*
 * Shows RegisterTimeDoctorDetailModel entries as single-key rows displaying userName, and filters
 * them by typed text on that name. The lazily created DiseaseLetterFilter copies the adapter's
 * items into originalValues once, under lock, and builds each result from a fresh copy of that
 * snapshot. publishResults makes the result the adapter's items and refreshes the list, or
 * invalidates it when nothing matched.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.RegisterTimeDoctorDetailModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterTimeDoctorDetailAdapter extends FactoryAdapter implements Filterable {

	// Unfiltered copy of the items, taken on the first filter pass
	ArrayList originalValues;

	/**
	 * Guards originalValues while the filter copies it on its worker thread.
	 */
	Object lock = new Object();


  private DiseaseLetterFilter filter;

  @Override
  public Filter getFilter() {
    if (filter == null)
      filter = new DiseaseLetterFilter(this);
    return filter;
  }

	protected ListItemRegisterTimeDoctorDetailAdapter() {
		super(null);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.list_item_single_key;
	}

	@Override
	protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@SuppressLint("DefaultLocale")
	static class DiseaseLetterFilter extends Filter {
		final ListItemRegisterTimeDoctorDetailAdapter adapter;

		@Override
		protected Filter.FilterResults performFiltering(CharSequence prefix) {
		  Filter.FilterResults results = new Filter.FilterResults();

		  // The first pass fixes the full list, so every later search filters all entries rather
		  // than the last result.
		  if (adapter.originalValues == null) {
			synchronized (adapter.lock) {
				adapter.originalValues = new ArrayList(adapter.items);
			}
		  }

		  // Null or empty text returns a copy of the whole snapshot.
		  if ((prefix == null) || (prefix.length() == 0)) {
			  ArrayList list;
			synchronized (adapter.lock) {
				list = new ArrayList<RegisterTimeDoctorDetailModel>(adapter.originalValues);
			}
			results.values = list;
			results.count = list.size();
		  } else {
			// Case-insensitive substring match on userName: typed "li" keeps both "Li Ming" and
			// "Julia".
			String prefixString = prefix.toString().toLowerCase();

			  ArrayList values;
			synchronized (adapter.lock) {
				values = new ArrayList<RegisterTimeDoctorDetailModel>(adapter.originalValues);
			}
			int count = values.size();
			ArrayList<RegisterTimeDoctorDetailModel> newValues = new ArrayList<RegisterTimeDoctorDetailModel>();
			for (int i = 0; i < count; i++) {
				RegisterTimeDoctorDetailModel models = (RegisterTimeDoctorDetailModel)values.get(i);
				String value = models.userName.toLowerCase();

			  if (value.contains(prefixString)) {
				newValues.add(models);
			  }
			}
			results.values = newValues;
			results.count = newValues.size();
		  }
		  return results;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
			// Zero matches still installs the empty list, but calls notifyDataSetInvalidated
			// rather than notifyDataSetChanged.
			adapter.items = (List<RegisterTimeDoctorDetailModel>) results.values;
		  if (results.count > 0)
			adapter.notifyDataSetChanged();
		  else
			adapter.notifyDataSetInvalidated();
		}

		DiseaseLetterFilter(ListItemRegisterTimeDoctorDetailAdapter adapter) {
			this.adapter = adapter;
		}
	}

	static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

		TextView key;

		@Override
		public final void bindItem(Object item) {
			RegisterTimeDoctorDetailModel model = (RegisterTimeDoctorDetailModel) item;
			// Shows the same name that the filter searches.
			key.setText(model.userName);
		}

		public ViewHolder(View view) {
			Views.inject(this, view);
		}

	}
}
