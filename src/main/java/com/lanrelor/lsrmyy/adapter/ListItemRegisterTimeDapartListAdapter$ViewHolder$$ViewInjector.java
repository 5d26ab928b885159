/*
 * Binds and clears the single key text view of ListItemRegisterTimeDapartListAdapter.ViewHolder. A
 * row view without that id makes inject throw IllegalStateException, and reset sets key back to
 * null.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemRegisterTimeDapartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemRegisterTimeDapartListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;

  }

  public static void reset(ListItemRegisterTimeDapartListAdapter.ViewHolder target) {
    target.key = null;
  }
}
