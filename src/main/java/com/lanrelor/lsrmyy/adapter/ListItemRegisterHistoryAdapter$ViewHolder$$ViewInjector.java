/*
 * Binds the time and name views of a ListItemRegisterHistoryAdapter row to its ViewHolder, and
 * clears them again.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemRegisterHistoryAdapter$ViewHolder$$ViewInjector {
    public ListItemRegisterHistoryAdapter$ViewHolder$$ViewInjector() {
    }

    /**
     * time is looked up before name. Either missing view throws IllegalStateException naming the
     * field, and a failure on name leaves time already set.
     */
    public static void inject(Views.Finder finder, ListItemRegisterHistoryAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, 2131427585);
        if(view == null) {
            throw new IllegalStateException("Required view with id \'2131427585\' for field \'time\' was not found. If this field binding is optional add \'@Optional\'.");
        }

        target.time = (TextView)view;
        view = finder.findById(source, 2131427584);
        if(view == null) {
            throw new IllegalStateException("Required view with id \'2131427584\' for field \'name\' was not found. If this field binding is optional add \'@Optional\'.");
        }

        target.name = (TextView)view;
    }

    /**
     * Nulls both fields so the holder no longer refers to the row's views.
     */
    public static void reset(ListItemRegisterHistoryAdapter.ViewHolder target) {
        target.time = null;
        target.name = null;
    }
}
