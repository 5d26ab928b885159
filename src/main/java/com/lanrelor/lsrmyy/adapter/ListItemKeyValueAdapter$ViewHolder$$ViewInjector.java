/*
 * Binds the three views of a ListItemKeyValueAdapter row to the fields of its ViewHolder, and
 * clears them again. inject looks up each view by id through the given Finder, so source can be
 * any object that Finder can search. reset sets every field back to null.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

public class ListItemKeyValueAdapter$ViewHolder$$ViewInjector {
    public ListItemKeyValueAdapter$ViewHolder$$ViewInjector() {
    }

    /**
     * Looks up value, then key, then layout. The first id that finds no view throws
     * IllegalStateException, and any field assigned before it stays set.
     */
    public static void inject(Views.Finder finder, ListItemKeyValueAdapter.ViewHolder target, Object source) {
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
        view = finder.findById(source, 2131427583);
        if(view == null) {
            throw new IllegalStateException("Required view with id \'2131427583\' for field \'layout\' was not found. If this field binding is optional add \'@Optional\'.");
        }

        target.layout = (LinearLayout)view;
    }

    public static void reset(ListItemKeyValueAdapter.ViewHolder target) {
        target.value = null;
        target.key = null;
        target.layout = null;
    }
}
