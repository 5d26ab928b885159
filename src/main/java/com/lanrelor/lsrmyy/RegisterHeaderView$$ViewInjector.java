/*
 * Binds the five step TextViews of a RegisterHeaderView. inject looks up each id through the
 * Finder on source, casts the view to TextView and stores it, and throws IllegalStateException as
 * soon as a lookup returns null; reset sets all five fields back to null.
 */
package com.lanrelor.lsrmyy;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class RegisterHeaderView$$ViewInjector {
    public static void inject(Views.Finder finder, RegisterHeaderView target, Object source) {
        View view;
        // Lookups run in the order step5, step1, step4, step2, step3, so when one view is missing
        // the fields already stored stay set and the later ones stay untouched.
        view = finder.findById(source, 2131427468);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427468' for field 'step5' was not found. If this field binding is optional add '@Optional'.");
        }
        // A view found under this id but of another type fails here with ClassCastException, not
        // the IllegalStateException above.
        target.step5 = (TextView) view;
        view = finder.findById(source, 2131427464);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427464' for field 'step1' was not found. If this field binding is optional add '@Optional'.");
        }
        target.step1 = (TextView) view;
        view = finder.findById(source, 2131427467);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427467' for field 'step4' was not found. If this field binding is optional add '@Optional'.");
        }
        target.step4 = (TextView) view;
        view = finder.findById(source, 2131427465);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427465' for field 'step2' was not found. If this field binding is optional add '@Optional'.");
        }
        target.step2 = (TextView) view;
        view = finder.findById(source, 2131427466);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427466' for field 'step3' was not found. If this field binding is optional add '@Optional'.");
        }
        target.step3 = (TextView) view;
    }

    public static void reset(RegisterHeaderView target) {
        target.step5 = null;
        target.step1 = null;
        target.step4 = null;
        target.step2 = null;
        target.step3 = null;
    }
}
