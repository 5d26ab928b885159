/*
 * Saves the report's date string and specimen number into a Bundle and reads them back under the
 * same prefixed keys.
 */
package com.lanrelor.lsrmyy.report;

import android.os.Bundle;

/**
 * Saves and restores the date and specimen of the report shown.
 */
public final class ReportInspectionDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.report.ReportInspectionDetailActivity$$Icicle.";

  private ReportInspectionDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.report.ReportInspectionDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "nDate", target.nDate);
    state.putString(BASE_KEY + "specimenNo", target.specimenNo);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.report.ReportInspectionDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Both are strings, so a key missing from the Bundle restores null rather than an empty value.
    target.nDate = state.getString(BASE_KEY + "nDate");
    target.specimenNo = state.getString(BASE_KEY + "specimenNo");
  }
}
