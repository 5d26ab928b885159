/*
 * Binds the single TextView field text of ListItemFloorFacultyAdapter.HeaderViewHolder by id under
 * source, throwing IllegalStateException when it is missing; reset sets it back to null.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemFloorFacultyAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemFloorFacultyAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427591);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427591' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (TextView) view;
  }

  public static void reset(ListItemFloorFacultyAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
