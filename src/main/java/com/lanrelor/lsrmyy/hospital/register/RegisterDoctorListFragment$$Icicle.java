/*
 * Copies the fragment's controllerId and deptId strings into a Bundle and back, under keys made of
 * BASE_KEY plus a short suffix. The fragment calls these through Icepick's Bundles in
 * onSaveInstanceState and onCreate.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

public final class RegisterDoctorListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterDoctorListFragment$$Icicle.";

  private RegisterDoctorListFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDoctorListFragment target, Bundle state) {
    state.putString(BASE_KEY + "ctrller_id", target.controllerId);
    state.putString(BASE_KEY + "dept_id", target.deptId);
  }

  /**
   * A null bundle leaves both fields untouched.
   */
  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDoctorListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.controllerId = state.getString(BASE_KEY + "ctrller_id");
    target.deptId = state.getString(BASE_KEY + "dept_id");
  }
}
