/*
 * Stores the activity's search keyword in the saved-state Bundle and restores it. The key is this
 * class's full name plus "keyword".
 */
package zj.health.patient.activitys.hospital.doctor2;

import android.os.Bundle;

/**
 * Saves and restores the keyword searched.
 */
public final class DoctorSearchActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.doctor2.DoctorSearchActivity$$Icicle.";

  private DoctorSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.doctor2.DoctorSearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.doctor2.DoctorSearchActivity target, Bundle state) {
    // A null Bundle leaves keyword as it is. A Bundle missing the key sets keyword to null.
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
