/*
 * Saves the activity's model, a HospitalLocationModel Parcelable, into a saved-state Bundle and
 * restores it. The key is this class's full name plus "model".
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

/**
 * Saves and restores the hospital whose surroundings the map shows.
 */
public final class HospitalperiheryActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  private HospitalperiheryActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, Bundle state) {
    // A null Bundle is skipped. The cast below holds because saveInstanceState stores a
    // HospitalLocationModel under this key, and an absent key yields null.
    if (state == null) {
      return;
    }
    target.model = (zj.health.patient.model.HospitalLocationModel) state.getParcelable(BASE_KEY + "model");
  }
}
