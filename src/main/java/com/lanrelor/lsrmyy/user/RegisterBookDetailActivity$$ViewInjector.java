/*
 * Binds the booking detail screen's tag label, list and button onto a RegisterBookDetailActivity,
 * and routes the button's clicks to onCancelClick. inject throws IllegalStateException at the
 * first required id the Finder cannot find, leaving later fields unset. reset nulls the three
 * stored references.
 */
package com.lanrelor.lsrmyy.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.pelvofen.widget.LinearListView;

public class RegisterBookDetailActivity$$ViewInjector
{
    public static void inject(Views.Finder finder, final RegisterBookDetailActivity target, Object source) {
        View view = finder.findById(source, 2131427449);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427449' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
        }
        // Each cast throws ClassCastException if the layout holds a different widget type at that
        // id.
        target.tagTextView = ((TextView)view);
        view = finder.findById(source, 2131427334);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427334' for field 'list' was not found. If this field binding is optional add '@Optional'.");
        }
        target.listView = ((LinearListView)view);
        view = finder.findById(source, 2131427451);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427451' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        // The view stored as cancelButton is the same view that receives the click listener below.
        target.cancelButton = ((Button)view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427451' for method 'cancle' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked) {
                target.onCancelClick();
            }
        });
    }

    /**
     * Listeners on the views stay in place; only the fields are cleared.
     */
    public static void reset(RegisterBookDetailActivity target) {
        target.tagTextView = null;
        target.listView = null;
        target.cancelButton = null;
    }
}
