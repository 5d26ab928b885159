/*
 * Base list adapter for rows with several layouts, where each item is a TypeModel whose type field
 * picks the layout and the holder factory. getView inflates a row only when no recycled view is
 * passed, creates a factory for it and keeps that factory in the view's tag. On reuse it reads the
 * factory back from the tag. In both cases it then calls bind with the item, its position and this
 * adapter, and subclasses supply the layout id and factory for each type.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.model.TypeModel;

public abstract class MultiTypeFactoryAdapter extends BaseAdapter
{
	private final LayoutInflater inflater;

	/**
	 * Public and read on every call, so a replaced or edited list shows up on the next getCount or
	 * getView; callers must notify the adapter themselves.
	 */
	public List items;

	@Override
	public Object getItem(int i)
	{
		return getItemModel(i);
	}

	public MultiTypeFactoryAdapter(Context context, List list)
	{
		inflater = LayoutInflater.from(context);
		items = list;
	}

	@Override
	public int getCount()
	{
		// A null list counts as empty rather than throwing.
		if (items == null)
			return 0;
		else
			return items.size();
	}

	public final TypeModel getItemModel(int i)
	{
		return (TypeModel) items.get(i);
	}

	@Override
	public long getItemId(int i)
	{
		// The position doubles as the id, so ids shift whenever items are inserted or removed.
		return i;
	}

	@Override
	public int getItemViewType(int i)
	{
		// The type is read straight from the item, so every item must be a TypeModel.
		return ((TypeModel) items.get(i)).type;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		int viewType = getItemViewType(position);
		MultiTypeViewHolderFactory factory;
		if (view == null)
		{
			// attachToRoot is false, so the parent only supplies layout params and the list
			// attaches the row itself.
			view = inflater.inflate(getItemLayoutId(viewType), parent, false);
			factory = createViewHolderFactory(view, viewType);
			// Keeping the factory in the tag lets a recycled row skip inflating and building its
			// holder again.
			view.setTag(factory);
		} else
		{
			factory = (MultiTypeViewHolderFactory) view.getTag();
		}
		// This runs for both new and recycled rows, so bind must set every view it touches to
		// avoid showing values left from an earlier item.
		factory.bind(getItemModel(position), position, this);
		return view;
	}

	protected abstract int getItemLayoutId(int viewType);

	protected abstract MultiTypeViewHolderFactory createViewHolderFactory(View view, int viewType);

	/**
	 * Binds one item to the cached views of a row of its type.
	 */
	public interface MultiTypeViewHolderFactory
	{
		void bind(Object item, int position, MultiTypeFactoryAdapter adapter);
	}
}
