/*
 * Saves the fragment's department code and int type into a Bundle and restores both under the same
 * prefixed keys.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the department code and the list's type.
 */
public final class RegisterTimeDepartListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterTimeDepartListFragment$$Icicle.";

  private RegisterTimeDepartListFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDepartListFragment target, Bundle state) {
    state.putString(BASE_KEY + "deptCode", target.deptCode);
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDepartListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.deptCode = state.getString(BASE_KEY + "deptCode");
    // A Bundle missing these keys gives a null code and type 0; restoring from null returns before
    // touching either.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
