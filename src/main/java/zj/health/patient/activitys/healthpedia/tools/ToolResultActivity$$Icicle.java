/*
 * Stores the activity's result string in a Bundle under BASE_KEY plus "result" and reads it back.
 * A null Bundle skips the restore and leaves result unchanged.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

/**
 * Saves and restores the result text shown.
 */
public final class ToolResultActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target, Bundle state) {
    state.putString(BASE_KEY + "result", target.result);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getString returns null if the key is absent.
    target.result = state.getString(BASE_KEY + "result");
  }
}
