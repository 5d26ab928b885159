/*
 * Wires three clickable views of ReportMainActivity to its navigation methods: in lookup order,
 * the first id opens the inspection search, the second the other search and the third the CT
 * search. No fields are bound, so reset has nothing to clear.
 */
package com.lanrelor.lsrmyy.report;

import android.view.View;

import butterknife.Views;

public class ReportMainActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.report.ReportMainActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427502);
    // A missing view throws IllegalStateException during inject, before any later listener is
    // attached.
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427502' for method 'categroy1' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener holds the final target, so each click calls back into that same
    // activity instance.
    view.setOnClickListener(new android.view.View.OnClickListener() { 
      @Override
      public void onClick(android.view.View p0) {
        target.openInspectionSearch();
      }
    });
    view = finder.findById(source, 2131427504);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427504' for method 'categroy3' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new android.view.View.OnClickListener() { 
      @Override
      public void onClick(android.view.View p0) {
        target.openOtherSearch();
      }
    });
    view = finder.findById(source, 2131427503);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427503' for method 'categroy2' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new android.view.View.OnClickListener() { 
      @Override
      public void onClick(android.view.View p0) {
        target.openCtSearch();
      }
    });
  }

  public static void reset(com.lanrelor.lsrmyy.report.ReportMainActivity target) {
  }
}
