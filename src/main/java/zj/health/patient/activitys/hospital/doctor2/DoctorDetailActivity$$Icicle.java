/*
 * Writes the activity's classId and className into a saved-state Bundle and reads them back. Each
 * key is prefixed with this class's full name.
 */
package zj.health.patient.activitys.hospital.doctor2;

import android.os.Bundle;

/**
 * Saves and restores the doctor shown.
 */
public final class DoctorDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.doctor2.DoctorDetailActivity$$Icicle.";

  private DoctorDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.doctor2.DoctorDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "classId", target.classId);
    state.putString(BASE_KEY + "className", target.className);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.doctor2.DoctorDetailActivity target, Bundle state) {
    // With no saved Bundle both fields keep their current values. With a Bundle that lacks these
    // keys, getLong gives 0 and getString gives null.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "classId");
    target.className = state.getString(BASE_KEY + "className");
  }
}
