package zj.health.patient.activitys.hospital.doctor2;

import android.os.Bundle;

/**
 * Keeps keyword when the screen is recreated (Bundles, icepick, calls it).
 */
public final class DoctorSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor2.DoctorSearchFragment$$Icicle.";

  private DoctorSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(DoctorSearchFragment target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DoctorSearchFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
