/*
 * Writes the fragment's type int into a Bundle and reads it back under the same prefixed key.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the list's type.
 */
public final class RegisterDepartListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterDepartListFragment$$Icicle.";

  private RegisterDepartListFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDepartListFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDepartListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // A Bundle without this key gives type 0; a null Bundle returns earlier and leaves type as it
    // was.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
