/*
 * Saves the long flowId into a Bundle and reads it back under the same prefixed key.
 */
package com.lanrelor.lsrmyy.user;

import android.os.Bundle;

/**
 * Saves and restores the registration shown.
 */
public final class RegisterTimeDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.user.RegisterTimeDetailActivity$$Icicle.";

  private RegisterTimeDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.user.RegisterTimeDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "flowId", target.flowId);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.user.RegisterTimeDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Read with getLong to match putLong; a missing key gives 0L, and a null Bundle returns first.
    target.flowId = state.getLong(BASE_KEY + "flowId");
  }
}
