/*
 * Looks up the list view for ReportExaminationDetailActivity in a given source and stores it in
 * the activity's listView field, and reset clears that field again.
 */
package com.lanrelor.lsrmyy.report;

import android.view.View;

import butterknife.Views;

public class ReportExaminationDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.report.ReportExaminationDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427492);
    // A missing view fails at once with IllegalStateException, so listView is never left null
    // after a successful inject.
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427492' for field 'listitem' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (com.pelvofen.widget.LinearListView) view;
  }

  public static void reset(com.lanrelor.lsrmyy.report.ReportExaminationDetailActivity target) {
    target.listView = null;
  }
}
