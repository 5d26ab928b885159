/*
 * Binds the two list views of ReportInspectionDetailActivity from a given source: the view under
 * the first id goes to listItemView and the one under the second id to infoList, and reset clears
 * both fields.
 */
package com.lanrelor.lsrmyy.report;

import android.view.View;

import butterknife.Views;

public class ReportInspectionDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.report.ReportInspectionDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427500);
    // Each lookup throws IllegalStateException if its view is absent, so a layout lacking either
    // id fails during inject.
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427500' for field 'listitem' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listItemView = (com.pelvofen.widget.LinearListView) view;
    view = finder.findById(source, 2131427495);
    if (view == null)
    {
      throw new IllegalStateException("Required view with id '2131427495' for field 'infoList' was not found. If this field binding is optional add '@Optional'.");
    }
    target.infoList = (com.pelvofen.widget.LinearListView) view;
  }

  public static void reset(com.lanrelor.lsrmyy.report.ReportInspectionDetailActivity target) {
    target.listItemView = null;
    target.infoList = null;
  }
}
