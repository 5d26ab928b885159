/*
 * Binds the icon ImageView and the date, time and num TextViews of a schedule row holder to views
 * found by id in the source, in that order, and reset sets all four to null.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

public class ListItemTimeSchedulingAdapter$ViewHolder$$ViewInjector
{
	public static void inject(Views.Finder finder,
			ListItemTimeSchedulingAdapter.ViewHolder holder, Object source)
	{
		// Every lookup is required: a null result throws an IllegalStateException naming the id
		// and field, and a view of another type fails the cast with a ClassCastException.
		View iconView = finder.findById(source, 2131427568);
		if (iconView == null)
			throw new IllegalStateException(
					"Required view with id '2131427568' for field 'icon' was not found. If this field binding is optional add '@Optional'.");
		holder.icon = ((ImageView) iconView);

		View dateView = finder.findById(source, 2131427569);
		if (dateView == null)
			throw new IllegalStateException(
					"Required view with id '2131427569' for field 'date' was not found. If this field binding is optional add '@Optional'.");
		holder.date = ((TextView) dateView);

		View timeView = finder.findById(source, 2131427570);
		if (timeView == null)
			throw new IllegalStateException(
					"Required view with id '2131427570' for field 'time' was not found. If this field binding is optional add '@Optional'.");
		holder.time = ((TextView) timeView);

		View numView = finder.findById(source, 2131427571);
		if (numView == null)
			throw new IllegalStateException(
					"Required view with id '2131427571' for field 'num' was not found. If this field binding is optional add '@Optional'.");
		holder.num = ((TextView) numView);
	}

	public static void reset(ListItemTimeSchedulingAdapter.ViewHolder holder)
	{
		// Clearing all four fields leaves the holder with no references to the row's views.
		holder.icon = null;
		holder.date = null;
		holder.time = null;
		holder.num = null;
	}
}
