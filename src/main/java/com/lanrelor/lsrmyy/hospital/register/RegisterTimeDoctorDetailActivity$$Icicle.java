/*
 * Copies the activity's five string fields, the controller id, the group number and name, and the
 * user id and name, into a Bundle and back, each under the prefix plus its field name.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the platform, department and doctor that the form was opened for.
 */
public final class RegisterTimeDoctorDetailActivity$$Icicle {
  /**
   * Every key starts with this prefix, so saving and restoring must use identical suffixes for
   * each value to survive.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity$$Icicle.";

  private RegisterTimeDoctorDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "ctrllerId", target.ctrllerId);
    state.putString(BASE_KEY + "groupNo", target.groupNo);
    state.putString(BASE_KEY + "userId", target.userId);
    state.putString(BASE_KEY + "groupName", target.groupName);
    state.putString(BASE_KEY + "userName", target.userName);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity target, Bundle state) {
    // A null Bundle skips all five reads; any key absent from a non-null Bundle restores its field
    // as null.
    if (state == null) {
      return;
    }
    target.ctrllerId = state.getString(BASE_KEY + "ctrllerId");
    target.groupNo = state.getString(BASE_KEY + "groupNo");
    target.userId = state.getString(BASE_KEY + "userId");
    target.groupName = state.getString(BASE_KEY + "groupName");
    target.userName = state.getString(BASE_KEY + "userName");
  }
}
