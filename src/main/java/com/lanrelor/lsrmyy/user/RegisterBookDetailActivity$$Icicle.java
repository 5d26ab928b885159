/*
 * Writes the long booking id and the int sourceFrom into a Bundle and reads them back by the same
 * prefixed keys.
 */
package com.lanrelor.lsrmyy.user;

import android.os.Bundle;

/**
 * Saves and restores the booking shown and where the screen was opened from.
 */
public final class RegisterBookDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.user.RegisterBookDetailActivity$$Icicle.";

  private RegisterBookDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.user.RegisterBookDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "bookId", target.bookId);
    state.putInt(BASE_KEY + "sourceFrom", target.sourceFrom);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.user.RegisterBookDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // The id is long on both sides; getInt on this key would return 0, as would getLong with the
    // key absent.
    target.bookId = state.getLong(BASE_KEY + "bookId");
    target.sourceFrom = state.getInt(BASE_KEY + "sourceFrom");
  }
}
