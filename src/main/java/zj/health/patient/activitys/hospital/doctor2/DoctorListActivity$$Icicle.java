/*
 * Keeps the activity's classId and className across recreation by storing them in the saved-state
 * Bundle. The keys are namespaced by this class's full name.
 */
package zj.health.patient.activitys.hospital.doctor2;

import android.os.Bundle;

/**
 * Saves and restores the department whose doctors are listed.
 */
public final class DoctorListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.doctor2.DoctorListActivity$$Icicle.";

  private DoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.doctor2.DoctorListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "classId", target.classId);
    state.putString(BASE_KEY + "className", target.className);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.doctor2.DoctorListActivity target, Bundle state) {
    // Returns early on a null Bundle and leaves both fields untouched. Absent keys would read back
    // as 0 for classId and null for className.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "classId");
    target.className = state.getString(BASE_KEY + "className");
  }
}
