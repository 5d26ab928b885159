/*
 * Binds the name and location TextViews of the schedule list's header holder to views found by id,
 * throwing an IllegalStateException when either is missing; reset clears both so the holder drops
 * its view references.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemTimeSchedulingAdapter$HeaderViewHolder$$ViewInjector
{
	public static void inject(Views.Finder finder,
			ListItemTimeSchedulingAdapter.HeaderViewHolder holder, Object source)
	{
		View nameView = finder.findById(source, 2131427586);
		if (nameView == null)
			throw new IllegalStateException(
					"Required view with id '2131427586' for field 'name' was not found. If this field binding is optional add '@Optional'.");
		holder.name = ((TextView) nameView);

		View locationView = finder.findById(source, 2131427587);
		if (locationView == null)
			throw new IllegalStateException(
					"Required view with id '2131427587' for field 'location' was not found. If this field binding is optional add '@Optional'.");
		holder.location = ((TextView) locationView);
	}

	public static void reset(ListItemTimeSchedulingAdapter.HeaderViewHolder holder)
	{
		holder.name = null;
		holder.location = null;
	}
}
