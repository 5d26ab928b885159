/*
 * Shows doctor rows as a key/value pair and lets the list be narrowed by a name search. The
 * adapter supplies the row layout and builds a ViewHolder for each inflated row. getFilter hands
 * out one DiseaseLetterFilter, which works on a worker thread and publishes on the UI thread, as
 * android.widget.Filter does. The filter keeps a full copy of the items in originalItems, guarded
 * by lock, and writes each result back into items. Every later search starts from that copy, not
 * from the previous result.
 */
package com.lanrelor.lsrmyy.adapter;

import com.lanrelor.lsrmyy.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeDoctorListModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterTimeDoctorListAdapter extends FactoryAdapter implements Filterable {

    public ListItemRegisterTimeDoctorListAdapter(Context context,
            List items) {
        super(context, items);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_key_value;
    }

    private DiseaseLetterFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // Only one filter exists per adapter, and it is created on first request; the byte
            // argument only selects the package-visible constructor.
            filter = new DiseaseLetterFilter(this, (byte) 0);
        }
        return filter;
    }
    /**
     * The full, unfiltered list, copied from items on the first filtering pass; it is null until
     * then, and nothing shown here refreshes it.
     */
    ArrayList originalItems;
    /**
     * Guards every read and write of originalItems made from the filter's worker thread.
     */
    final Object lock = new Object();

    @SuppressLint("DefaultLocale")
    static class DiseaseLetterFilter extends Filter
    {

    	@Override
    	protected FilterResults performFiltering(CharSequence charSequence)
    	{
    		Filter.FilterResults results = new Filter.FilterResults();
    		// The first search takes a snapshot of the current items, so later searches, including
    		// an empty one that restores the list, work from the full set rather than a narrowed
    		// one.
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
    			// The match is a case-insensitive substring test: the constraint "Ab" becomes
    			// "ab", and a userName "xABy" lowers to "xaby", which contains it, so that model
    			// is kept.
    			String prefixString = charSequence.toString().toLowerCase();
    			ArrayList<?> arrayList;
    			synchronized (adapter.lock)
    			{
    				arrayList = new ArrayList<>(adapter.originalItems);
    			}
    			int count = arrayList.size();
    			ArrayList<ListItemRegisterTimeDoctorListModel> newValues = new ArrayList<>();
    			for (int i = 0; i < count; i++)
    			{
    				ListItemRegisterTimeDoctorListModel model = (ListItemRegisterTimeDoctorListModel) arrayList.get(i);
    				// userName must be non-null here, because toLowerCase is called on it with no
    				// check.
    				String userName = model.userName;
    				if (userName.toLowerCase().contains(prefixString))
    				{
    					newValues.add(model);
    				}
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
    		// Swaps the adapter's list for the filtered one; with zero matches the adapter reports
    		// itself invalidated instead of changed.
    		adapter.items = (List<ListItemRegisterTimeDoctorListModel>) results.values;
    		if (results.count > 0)
    		{
    			adapter.notifyDataSetChanged();
    		} else
    		{
    			adapter.notifyDataSetInvalidated();
    		}
    	}

    	final ListItemRegisterTimeDoctorListAdapter adapter;

    	private DiseaseLetterFilter(ListItemRegisterTimeDoctorListAdapter adapter)
    	{
    		this.adapter = adapter;
    	}

    	// Package-visible entry point used by the adapter.
    	DiseaseLetterFilter(ListItemRegisterTimeDoctorListAdapter adapter, byte ignored)
    	{
    		this(adapter);
    	}
    }

    @SuppressWarnings("deprecation")
    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
    {
    	@Override
    	public final void bindItem(Object item)
    	{
    		ListItemRegisterTimeDoctorListModel model = (ListItemRegisterTimeDoctorListModel) item;
    		this.key.setText(model.userName);
    		// When isWait equals "0", the row shows a plain waiting-count line; any other value,
    		// null included, shows the count in red through Html.fromHtml.
    		if("0".equals(model.isWait))
    		{
    			this.value.setText("等候人数:" + model.iqNo + "人");
    		}
    		else
    		{
    			this.value.setText(Html.fromHtml("<font color='red'>您前面还有:" + model.iqNo + "人</font>"));
    		}
    	}

    	TextView key;

    	TextView value;

    	public ViewHolder(View view)
    	{
    		Views.inject(this, view);
    	}
    }
}
