/*
 * Binds the four row widgets of ListItemRegisterSchedulListAdapter.ViewHolder from a row view and
 * clears them again. inject looks up each id through the given finder, casts the view to the
 * field's widget type, and throws an IllegalStateException as soon as one is absent; reset nulls
 * the same fields.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

public class ListItemRegisterSchedulListAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in the order icon, date, num, time, so if one id is missing, the fields bound
   * before it stay set and the ones after it keep their old values.
   */
  public static void inject(Views.Finder finder, final ListItemRegisterSchedulListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427568);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427568' for field 'icon' was not found. If this field binding is optional add '@Optional'.");
    }
    target.icon = (ImageView) view;

    view = finder.findById(source, 2131427569);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427569' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (TextView) view;

    view = finder.findById(source, 2131427571);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427571' for field 'num' was not found. If this field binding is optional add '@Optional'.");
    }
    target.num = (TextView) view;

    view = finder.findById(source, 2131427570);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427570' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = (TextView) view;

  }

  /**
   * Drops all four widget references so the holder no longer points at the row's views.
   */
  public static void reset(ListItemRegisterSchedulListAdapter.ViewHolder target) {
    target.icon = null;
    target.date = null;
    target.num = null;
    target.time = null;
  }
}
