/*
 * Saves scope, year, month and day as longs in a Bundle, each under BASE_KEY plus the field name,
 * and restores them the same way. With a null Bundle, restore returns at once and the fields keep
 * their current values.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Saves and restores the scope and the date that the list was opened with.
 */
public final class VaccineListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity$$Icicle.";

  private VaccineListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "month", target.month);
    state.putLong(BASE_KEY + "day", target.day);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A missing key reads as 0, so a Bundle saved without these keys restores all four fields as
    // 0.
    target.scope = state.getLong(BASE_KEY + "scope");
    target.year = state.getLong(BASE_KEY + "year");
    target.month = state.getLong(BASE_KEY + "month");
    target.day = state.getLong(BASE_KEY + "day");
  }
}
