/*
 * Binds the location and name views of a ListItemPlatformAdapter header row to its
 * HeaderViewHolder, and clears them again.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemPlatformAdapter$HeaderViewHolder$$ViewInjector {
    public ListItemPlatformAdapter$HeaderViewHolder$$ViewInjector() {
    }

    /**
     * Looks up location first, then name. If either id finds no view, IllegalStateException is
     * thrown, and when it is name that fails, location is already set.
     */
    public static void inject(Views.Finder finder, ListItemPlatformAdapter.HeaderViewHolder target, Object source) {
        View view;
        view = finder.findById(source, 2131427587);
        if(view == null) {
            throw new IllegalStateException("Required view with id \'2131427587\' for field \'location\' was not found. If this field binding is optional add \'@Optional\'.");
        }

        target.location = (TextView)view;
        view = finder.findById(source, 2131427586);
        if(view == null) {
            throw new IllegalStateException("Required view with id \'2131427586\' for field \'name\' was not found. If this field binding is optional add \'@Optional\'.");
        }

        target.name = (TextView)view;
    }

    /**
     * Nulls both fields, undoing inject.
     */
    public static void reset(ListItemPlatformAdapter.HeaderViewHolder target) {
        target.location = null;
        target.name = null;
    }
}
