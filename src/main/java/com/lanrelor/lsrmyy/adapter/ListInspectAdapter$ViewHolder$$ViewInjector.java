/*
 * Binds a ListInspectAdapter.ViewHolder: inject finds key, then value, by id under source, casts
 * each to TextView and throws IllegalStateException when one is missing; reset nulls both.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListInspectAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListInspectAdapter.ViewHolder target, Object source) {
    View view;
    // If value turns out missing, key has already been stored when the exception is thrown.
    view = finder.findById(source, 2131427344);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427344' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, 2131427345);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = (TextView) view;
  }

  public static void reset(ListInspectAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
