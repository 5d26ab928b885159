/*
 * Saves the group number and name, the controller id and the data list into a Bundle, and restores
 * them by the same prefixed keys.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the department and the doctors that the list was opened with.
 */
public final class RegisterTimeDoctorListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListActivity$$Icicle.";

  private RegisterTimeDoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListActivity target, Bundle state) {
    state.putString(BASE_KEY + "groupNo", target.groupNo);
    state.putString(BASE_KEY + "ctrllerId", target.ctrllerId);
    state.putString(BASE_KEY + "groupName", target.groupName);
    // The list is stored as a Serializable, so each element it holds must be serializable too or
    // writing the Bundle fails.
    state.putSerializable(BASE_KEY + "dataList", target.dataList);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.groupNo = state.getString(BASE_KEY + "groupNo");
    target.ctrllerId = state.getString(BASE_KEY + "ctrllerId");
    target.groupName = state.getString(BASE_KEY + "groupName");
    // It comes back as a raw ArrayList; a missing key gives null.
    target.dataList = (java.util.ArrayList) state.getSerializable(BASE_KEY + "dataList");
  }
}
