/*
 * Saves the fragment's category, longitude and latitude into a saved-state Bundle and restores all
 * three. Each key is prefixed with this class's full name.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

/**
 * Saves and restores the category shown and the position that the places are searched around.
 */
public final class HospitalperiheryFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

  private HospitalperiheryFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment target, Bundle state) {
    state.putInt(BASE_KEY + "category", target.category);
    state.putDouble(BASE_KEY + "longitude", target.longitude);
    state.putDouble(BASE_KEY + "latitude", target.latitude);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment target, Bundle state) {
    // On a null Bundle all three fields keep their values. Absent keys read back as 0 for category
    // and 0.0 for each coordinate.
    if (state == null) {
      return;
    }
    target.category = state.getInt(BASE_KEY + "category");
    target.longitude = state.getDouble(BASE_KEY + "longitude");
    target.latitude = state.getDouble(BASE_KEY + "latitude");
  }
}
