/*
 * Writes the activity's pageType into a Bundle under a key prefixed with this class's full name,
 * and reads it back into the same field. Restore does nothing when there is no saved state.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

/**
 * Saves and restores the page type shown.
 */
public final class WebClientActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

  private WebClientActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.WebClientActivity target, Bundle state) {
    state.putInt(BASE_KEY + "pageType", target.pageType);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.WebClientActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getInt returns 0 when the key is absent.
    target.pageType = state.getInt(BASE_KEY + "pageType");
  }
}
