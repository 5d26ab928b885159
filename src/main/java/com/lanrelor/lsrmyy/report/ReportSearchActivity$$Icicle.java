/*
 * Saves the nameText and treatText strings and the int search type into a Bundle, and restores
 * them by the same prefixed keys.
 */
package com.lanrelor.lsrmyy.report;

import android.os.Bundle;

/**
 * Saves and restores the typed name and number and the report type searched.
 */
public final class ReportSearchActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.report.ReportSearchActivity$$Icicle.";

  private ReportSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.report.ReportSearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "nameText", target.nameText);
    state.putString(BASE_KEY + "treatText", target.treatText);
    state.putInt(BASE_KEY + "searchType", target.searchType);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.report.ReportSearchActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.nameText = state.getString(BASE_KEY + "nameText");
    target.treatText = state.getString(BASE_KEY + "treatText");
    // With these keys absent the two texts restore as null and searchType as 0.
    target.searchType = state.getInt(BASE_KEY + "searchType");
  }
}
