/*
 * Saves the int fromSource into a Bundle and reads it back under the same prefixed key.
 */
package com.lanrelor.lsrmyy.user;

import android.os.Bundle;

/**
 * Saves and restores where the login screen was opened from.
 */
public final class LoginActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.user.LoginActivity target, Bundle state) {
    state.putInt(BASE_KEY + "fromSource", target.fromSource);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.user.LoginActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A Bundle lacking the key restores fromSource as 0; a null Bundle leaves it unchanged.
    target.fromSource = state.getInt(BASE_KEY + "fromSource");
  }
}
