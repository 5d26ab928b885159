/*
 * Binds a RegisterHistoryListActivity's views to its fields and wires its click handler. inject
 * looks up each view by id through the Finder and throws IllegalStateException naming the field
 * when a lookup returns null. It then casts the view and stores it on the target. reset nulls the
 * same three fields. inject reads views from source, so the layout must already be set when it
 * runs.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

public class RegisterHistoryListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.hospital.register.RegisterHistoryListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427335);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427335' for field 'emptyView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.emptyView = (TextView) view;
    view = finder.findById(source, 2131427340);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // A click on the view just stored as submitButton calls openPatientInfo on the target. The
    // anonymous listener captures target, which is why that parameter is final.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0)
      {
        target.openPatientInfo();
      }
    });
    view = finder.findById(source, 2131427334);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427334' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(com.lanrelor.lsrmyy.hospital.register.RegisterHistoryListActivity target) {
    target.emptyView = null;
    target.submitButton = null;
    target.listView = null;
  }
}
