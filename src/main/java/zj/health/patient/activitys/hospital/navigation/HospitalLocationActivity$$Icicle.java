/*
 * Carries the activity's hospital model, a Parcelable, through a saved-state Bundle and back. The
 * key is prefixed by this class's full name.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

/**
 * Saves and restores the hospital that the map shows.
 */
public final class HospitalLocationActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity$$Icicle.";

  private HospitalLocationActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "hospital", target.hospital);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getParcelable returns a plain Parcelable, so this cast relies on saveInstanceState having
    // stored a HospitalLocationModel under this key. A missing key gives null.
    target.hospital = (zj.health.patient.model.HospitalLocationModel) state.getParcelable(BASE_KEY + "hospital");
  }
}
