package zj.health.patient.activitys.hospital.doctor2;

import android.os.Bundle;

/**
 * Keeps type and id when the screen is recreated (Bundles, icepick, calls it).
 */
public final class DoctorListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor2.DoctorListFragment$$Icicle.";

  private DoctorListFragment$$Icicle() {
  }

  public static void saveInstanceState(DoctorListFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(DoctorListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
