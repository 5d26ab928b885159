/*
 * Saves the fragment's int type and long id in a saved-state Bundle and restores them. The keys
 * are prefixed with this class's full name.
 */
package zj.health.patient.activitys.hospital.doctor2;

import android.os.Bundle;

/**
 * Saves and restores the list's type and id.
 */
public final class DoctorListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.doctor2.DoctorListFragment$$Icicle.";

  private DoctorListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.doctor2.DoctorListFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.doctor2.DoctorListFragment target, Bundle state) {
    // A null Bundle restores nothing. Otherwise a missing key reads back as 0 for both type and
    // id.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
