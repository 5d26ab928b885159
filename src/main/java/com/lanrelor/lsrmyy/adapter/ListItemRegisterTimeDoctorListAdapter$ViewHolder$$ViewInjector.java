/*
 * Binds the key and value TextViews of a doctor-list row holder to views looked up by id in the
 * source, and reset sets both back to null; inject has to run before bindItem uses either field.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemRegisterTimeDoctorListAdapter$ViewHolder$$ViewInjector
{
	public static void inject(Views.Finder finder,
			ListItemRegisterTimeDoctorListAdapter.ViewHolder holder, Object source)
	{
		// A missing required view stops injection with an IllegalStateException naming the id and
		// field, so a layout without it fails when the holder is created rather than at the first
		// setText.
		View keyView = finder.findById(source, 2131427344);
		if (keyView == null)
			throw new IllegalStateException(
					"Required view with id '2131427344' for field 'key' was not found. If this field binding is optional add '@Optional'.");
		holder.key = ((TextView) keyView);

		View valueView = finder.findById(source, 2131427345);
		if (valueView == null)
			throw new IllegalStateException(
					"Required view with id '2131427345' for field 'value' was not found. If this field binding is optional add '@Optional'.");
		holder.value = ((TextView) valueView);
	}

	public static void reset(ListItemRegisterTimeDoctorListAdapter.ViewHolder holder)
	{
		holder.key = null;
		holder.value = null;
	}
}
