/*
 * Binds CustomSearchView's fields to views found by id in the source: the input field, the search
 * button and the clear button, throwing IllegalStateException when any of them is missing. It also
 * wires clicks, so the search button calls onSearchClick with itself and the clear button calls
 * clearText. reset drops all three references.
 */
package zj.health.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Views;

public class CustomSearchView$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.CustomSearchView target, Object source) {
    View view;
    // Lookups run in order, so a missing view stops binding at that point and the later fields
    // stay unset.
    view = finder.findById(source, 2131427506);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427506' for field 'input' was not found. If this field binding is optional add '@Optional'.");
    }
    target.inputView = (EditText) view;
    view = finder.findById(source, 2131427507);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427507' for field 'search' was not found. If this field binding is optional add '@Optional'.");
    }
    target.searchButton = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427507' for method 'search' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // The clicked view is passed back as the search button; onSearchClick reads its context
          // for toasts.
          target.onSearchClick((android.widget.ImageButton) v);
        }
      });
    view = finder.findById(source, 2131427505);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427505' for field 'quit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.clearButton = (ImageView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427505' for method 'clean' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // Clearing the text fires the watcher, which hides this button and disables search.
          target.clearText();
        }
      });
  }

  public static void reset(zj.health.patient.CustomSearchView target) {
    target.inputView = null;
    target.searchButton = null;
    target.clearButton = null;
  }
}
