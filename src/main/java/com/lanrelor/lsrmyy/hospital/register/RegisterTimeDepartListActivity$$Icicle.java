/*
 * Saves the department name and code into a Bundle and reads them back under the same prefixed
 * keys.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the platform that the departments are listed for.
 */
public final class RegisterTimeDepartListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterTimeDepartListActivity$$Icicle.";

  private RegisterTimeDepartListActivity$$Icicle() {
  }

  /**
   * Null fields are stored and come back as null.
   */
  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDepartListActivity target, Bundle state) {
    state.putString(BASE_KEY + "departName", target.departName);
    state.putString(BASE_KEY + "departCode", target.departCode);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDepartListActivity target, Bundle state) {
    // A null Bundle leaves both fields as they were; a Bundle missing either key sets that field
    // to null.
    if (state == null) {
      return;
    }
    target.departName = state.getString(BASE_KEY + "departName");
    target.departCode = state.getString(BASE_KEY + "departCode");
  }
}
