/*
 * Copies the fragment's controllerId and groupNo strings into a Bundle and back under keys
 * prefixed with BASE_KEY, so they don't clash with the plain "ctrller_id" and "group_no" argument
 * keys. A null bundle on restore changes nothing.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

public final class RegisterTimeDoctorListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListFragment$$Icicle.";

  private RegisterTimeDoctorListFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListFragment target, Bundle state) {
    state.putString(BASE_KEY + "ctrller_id", target.controllerId);
    state.putString(BASE_KEY + "group_no", target.groupNo);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.controllerId = state.getString(BASE_KEY + "ctrller_id");
    target.groupNo = state.getString(BASE_KEY + "group_no");
  }
}
