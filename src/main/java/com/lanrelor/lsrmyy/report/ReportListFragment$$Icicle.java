/*
 * Stores the fragment's patientExt1 and patientName strings and its int report type in a Bundle
 * and restores them by the same prefixed keys.
 */
package com.lanrelor.lsrmyy.report;

import android.os.Bundle;

/**
 * Saves and restores the patient and the report type listed.
 */
public final class ReportListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.report.ReportListFragment$$Icicle.";

  private ReportListFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.report.ReportListFragment target, Bundle state) {
    state.putString(BASE_KEY + "patientExt1", target.patientExt1);
    state.putString(BASE_KEY + "patientName", target.patientName);
    state.putInt(BASE_KEY + "reportType", target.reportType);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.report.ReportListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patientExt1 = state.getString(BASE_KEY + "patientExt1");
    target.patientName = state.getString(BASE_KEY + "patientName");
    // Without these keys the strings come back null and reportType 0; with a null Bundle nothing
    // is assigned.
    target.reportType = state.getInt(BASE_KEY + "reportType");
  }
}
