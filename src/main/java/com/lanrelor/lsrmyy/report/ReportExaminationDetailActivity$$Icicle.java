/*
 * Writes the examination id and its int type into a Bundle and reads both back under the same
 * prefixed keys.
 */
package com.lanrelor.lsrmyy.report;

import android.os.Bundle;

/**
 * Saves and restores the examination shown and its type.
 */
public final class ReportExaminationDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.report.ReportExaminationDetailActivity$$Icicle.";

  private ReportExaminationDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.report.ReportExaminationDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "examineId", target.examineId);
    state.putInt(BASE_KEY + "examineType", target.examineType);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.report.ReportExaminationDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.examineId = state.getString(BASE_KEY + "examineId");
    // A Bundle without these keys restores a null id and type 0; a null Bundle leaves both fields
    // untouched.
    target.examineType = state.getInt(BASE_KEY + "examineType");
  }
}
