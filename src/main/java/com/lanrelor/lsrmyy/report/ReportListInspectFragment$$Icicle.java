/*
 * Writes the patientExt1 and patientName strings into a Bundle and reads them back under the same
 * prefixed keys.
 */
package com.lanrelor.lsrmyy.report;

import android.os.Bundle;

/**
 * Saves and restores the patient whose lab reports are listed.
 */
public final class ReportListInspectFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.report.ReportListInspectFragment$$Icicle.";

  private ReportListInspectFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.report.ReportListInspectFragment target, Bundle state) {
    state.putString(BASE_KEY + "patientExt1", target.patientExt1);
    state.putString(BASE_KEY + "patientName", target.patientName);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.report.ReportListInspectFragment target, Bundle state) {
    // A null Bundle returns before either read, so the fields keep their current values; a missing
    // key gives null.
    if (state == null) {
      return;
    }
    target.patientExt1 = state.getString(BASE_KEY + "patientExt1");
    target.patientName = state.getString(BASE_KEY + "patientName");
  }
}
