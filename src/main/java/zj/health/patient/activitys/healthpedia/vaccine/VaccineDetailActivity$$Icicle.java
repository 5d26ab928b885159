/*
 * Writes the activity's classId and className into a Bundle under keys prefixed by BASE_KEY and
 * copies them back on restore. A null Bundle skips the restore and leaves both fields untouched.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Saves and restores the vaccine shown.
 */
public final class VaccineDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity$$Icicle.";

  private VaccineDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "classId", target.classId);
    state.putString(BASE_KEY + "className", target.className);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A missing key reads as 0 for classId and as null for className.
    target.classId = state.getLong(BASE_KEY + "classId");
    target.className = state.getString(BASE_KEY + "className");
  }
}
