/*
 * Binds a saved-patient row holder: the key and value TextViews, and the submit ImageButton, whose
 * click listener calls the holder's postRegisterEvent. A missing view throws an
 * IllegalStateException naming the id and binding; reset sets the three fields to null.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Views;

public class RegisterHistoryAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final RegisterHistoryAdapter.ViewHolder holder, Object source)
    {
        View keyView = finder.findById(source, 2131427344);
        if (keyView == null) {
            throw new IllegalStateException("Required view with id '2131427344' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.key = ((TextView)keyView);
        // This one lookup serves both the submitButton field and the click binding below.
        View submitView = finder.findById(source, 2131427340);
        if (submitView == null) {
            throw new IllegalStateException("Required view with id '2131427340' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.submitButton = ((ImageButton)submitView);
        if (submitView == null) {
            throw new IllegalStateException("Required view with id '2131427340' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        // The listener keeps the holder, not the item, so a click posts for whichever history the
        // holder was last bound to.
        submitView.setOnClickListener(new RegisterHistoryAdapter$ViewHolder$$ViewInjector$1(holder));

        View valueView = finder.findById(source, 2131427345);
        if (valueView == null) {
            throw new IllegalStateException("Required view with id '2131427345' for field 'value' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.value = ((TextView)valueView);
    }

    public static void reset(RegisterHistoryAdapter.ViewHolder holder) {
        holder.key = null;
        holder.submitButton = null;
        holder.value = null;
    }
}
