package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.model.HospitalLocationModel;

/**
 * Keeps hospital when the screen is recreated (Bundles, icepick, calls it).
 */
public final class HospitalLocationActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity$$Icicle.";

  private HospitalLocationActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalLocationActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "hospital", target.hospital);
  }

  public static void restoreInstanceState(HospitalLocationActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.hospital = (HospitalLocationModel) state.getParcelable(BASE_KEY + "hospital");
  }
}
