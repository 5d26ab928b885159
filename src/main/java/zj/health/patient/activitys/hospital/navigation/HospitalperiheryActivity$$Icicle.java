package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.model.HospitalLocationModel;

/**
 * Keeps model when the screen is recreated (Bundles, icepick, calls it).
 */
public final class HospitalperiheryActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  private HospitalperiheryActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalperiheryActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(HospitalperiheryActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.model = (HospitalLocationModel) state.getParcelable(BASE_KEY + "model");
  }
}
