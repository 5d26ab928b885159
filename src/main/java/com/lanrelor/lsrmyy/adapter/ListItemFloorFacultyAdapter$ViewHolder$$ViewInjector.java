/*
 * Binds the single TextView field key of ListItemFloorFacultyAdapter.ViewHolder by id under
 * source, throwing IllegalStateException when it is absent; reset sets key back to null.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemFloorFacultyAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemFloorFacultyAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemFloorFacultyAdapter.ViewHolder target) {
    target.key = null;
  }
}
