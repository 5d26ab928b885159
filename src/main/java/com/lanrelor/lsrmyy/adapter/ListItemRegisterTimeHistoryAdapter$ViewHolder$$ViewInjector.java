/*
 * Binds the name and time TextViews of a registration-history row holder to views looked up by id
 * in the source, and reset sets both back to null.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemRegisterTimeHistoryAdapter$ViewHolder$$ViewInjector
{
	public static void inject(Views.Finder finder,
			ListItemRegisterTimeHistoryAdapter.ViewHolder holder, Object source)
	{
		// Each lookup throws an IllegalStateException naming the id and field when the view is
		// absent, before any cast to TextView happens.
		View nameView = finder.findById(source, 2131427588);
		if (nameView == null)
			throw new IllegalStateException(
					"Required view with id '2131427588' for field 'name' was not found. If this field binding is optional add '@Optional'.");
		holder.name = ((TextView) nameView);

		View timeView = finder.findById(source, 2131427589);
		if (timeView == null)
			throw new IllegalStateException(
					"Required view with id '2131427589' for field 'time' was not found. If this field binding is optional add '@Optional'.");
		holder.time = ((TextView) timeView);
	}

	public static void reset(ListItemRegisterTimeHistoryAdapter.ViewHolder holder)
	{
		holder.name = null;
		holder.time = null;
	}
}
