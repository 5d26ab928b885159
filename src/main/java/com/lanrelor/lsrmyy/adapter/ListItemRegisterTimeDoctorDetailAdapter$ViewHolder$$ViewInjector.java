/*
 * Binds and clears the single key text view of ListItemRegisterTimeDoctorDetailAdapter.ViewHolder.
 * inject fails with IllegalStateException if the row view lacks that id, and reset releases the
 * reference.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemRegisterTimeDoctorDetailAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemRegisterTimeDoctorDetailAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;

  }

  public static void reset(ListItemRegisterTimeDoctorDetailAdapter.ViewHolder target) {
    target.key = null;
  }
}
