/*
 * Binds the value and key views of a ListItemKeyValueNoBackgroundAdapter row to its ViewHolder,
 * and clears them again.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemKeyValueNoBackgroundAdapter$ViewHolder$$ViewInjector {
    public ListItemKeyValueNoBackgroundAdapter$ViewHolder$$ViewInjector() {
    }

    /**
     * Each view is found by id through the Finder, value before key. A missing view throws
     * IllegalStateException naming the field, and any field found before it stays assigned.
     */
    public static void inject(Views.Finder finder, ListItemKeyValueNoBackgroundAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, 2131427345);
        if(view == null) {
            throw new IllegalStateException("Required view with id \'2131427345\' for field \'value\' was not found. If this field binding is optional add \'@Optional\'.");
        }

        target.value = (TextView)view;
        view = finder.findById(source, 2131427344);
        if(view == null) {
            throw new IllegalStateException("Required view with id \'2131427344\' for field \'key\' was not found. If this field binding is optional add \'@Optional\'.");
        }

        target.key = (TextView)view;
    }

    /**
     * Sets both fields to null so the holder no longer refers to the row's views.
     */
    public static void reset(ListItemKeyValueNoBackgroundAdapter.ViewHolder target) {
        target.value = null;
        target.key = null;
    }
}
