package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

/**
 * Keeps longitude, latitude and category when the screen is recreated (Bundles, icepick, calls it).
 */
public final class HospitalperiheryFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

  private HospitalperiheryFragment$$Icicle() {
  }

  public static void saveInstanceState(HospitalperiheryFragment target, Bundle state) {
    state.putDouble(BASE_KEY + "longitude", target.longitude);
    state.putDouble(BASE_KEY + "latitude", target.latitude);
    state.putInt(BASE_KEY + "category", target.category);
  }

  public static void restoreInstanceState(HospitalperiheryFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.longitude = state.getDouble(BASE_KEY + "longitude");
    target.latitude = state.getDouble(BASE_KEY + "latitude");
    target.category = state.getInt(BASE_KEY + "category");
  }
}
