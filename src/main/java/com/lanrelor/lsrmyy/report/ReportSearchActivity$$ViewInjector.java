/*
 * Binds the search form of ReportSearchActivity: two EditText fields, the submit Button with its
 * click handler, and a click handler on one more view that calls onCodeClick. reset clears the
 * three bound fields but leaves the listeners in place.
 */
package com.lanrelor.lsrmyy.report;

import android.view.View;

import butterknife.Views;

public class ReportSearchActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.report.ReportSearchActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427498);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427498' for field 'treate' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast throws ClassCastException if the layout puts a different widget type under this id.
    target.treatEditText = (android.widget.EditText) view;
    view = finder.findById(source, 2131427340);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427340' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    // The same view serves both as the submitButton field and as the trigger for openList.
    target.submitButton = (android.widget.Button) view;
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427340' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new android.view.View.OnClickListener() { 
      @Override
      public void onClick(android.view.View p0) {
        target.openList();
      }
    });
    view = finder.findById(source, 2131427497);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427497' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameEditText = (android.widget.EditText) view;
    view = finder.findById(source, 2131427499);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427499' for method 'code' was not found. If this method binding is optional add '@Optional'.");
    }
    // Only a listener is attached for this id; no field of the target keeps the view.
    view.setOnClickListener(new android.view.View.OnClickListener() { 
      @Override
      public void onClick(android.view.View p0) {
        target.onCodeClick();
      }
    });
  }

  public static void reset(com.lanrelor.lsrmyy.report.ReportSearchActivity target) {
    // Only fields are nulled; the views keep their click listeners, which still reference the
    // target.
    target.treatEditText = null;
    target.submitButton = null;
    target.nameEditText = null;
  }
}
