package zj.health.patient.fragment;

import android.os.Bundle;

/**
 * Keeps type and departId when the screen is recreated (Bundles, icepick, calls it).
 */
public final class DepartClassFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.fragment.DepartClassFragment$$Icicle.";

  private DepartClassFragment$$Icicle() {
  }

  public static void saveInstanceState(DepartClassFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "departId", target.departId);
  }

  public static void restoreInstanceState(DepartClassFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.departId = state.getLong(BASE_KEY + "departId");
  }
}
