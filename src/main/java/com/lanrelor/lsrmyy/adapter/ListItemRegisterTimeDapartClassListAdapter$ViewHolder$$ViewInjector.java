/*
 * Binds and clears the single key text view of
 * ListItemRegisterTimeDapartClassListAdapter.ViewHolder. inject throws IllegalStateException when
 * the row view has no view with that id, and reset drops the reference.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemRegisterTimeDapartClassListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemRegisterTimeDapartClassListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;

  }

  public static void reset(ListItemRegisterTimeDapartClassListAdapter.ViewHolder target) {
    target.key = null;
  }
}
