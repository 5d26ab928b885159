/*
 * Saves the fragment's int type and long departId in a saved-state Bundle and restores them. The
 * keys are prefixed with this class's full name.
 */
package zj.health.patient.fragment;

import android.os.Bundle;

/**
 * Saves and restores the list's type and the parent department or hospital id.
 */
public final class DepartClassFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.fragment.DepartClassFragment$$Icicle.";

  private DepartClassFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.fragment.DepartClassFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "departId", target.departId);
  }

  public static void restoreInstanceState(zj.health.patient.fragment.DepartClassFragment target, Bundle state) {
    // A null Bundle leaves both fields as they were set. Missing keys read back as 0.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.departId = state.getLong(BASE_KEY + "departId");
  }
}
