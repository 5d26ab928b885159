/*
 * Binds the key view of a ListItemRegisterDapartListAdapter row to its ViewHolder. inject throws
 * IllegalStateException if no view has that id, and reset nulls the field.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector {
    public ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector() {
    }

    public static void inject(Views.Finder finder, ListItemRegisterDapartListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, 2131427590);
        if(view == null) {
            throw new IllegalStateException("Required view with id \'2131427590\' for field \'key\' was not found. If this field binding is optional add \'@Optional\'.");
        }

        target.key = (TextView)view;
    }

    /**
     * Clears key, releasing the holder's reference to the row's view.
     */
    public static void reset(ListItemRegisterDapartListAdapter.ViewHolder target) {
        target.key = null;
    }
}
