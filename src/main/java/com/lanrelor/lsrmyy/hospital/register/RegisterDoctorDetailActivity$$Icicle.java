/*
 * Copies the activity's six string fields into a Bundle and back, one key per field, each key the
 * prefix plus the field's name.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the doctor, department and day that the slots are listed for.
 */
public final class RegisterDoctorDetailActivity$$Icicle {
  /**
   * Prefixing every key with this class's full name keeps these entries apart from other keys in
   * the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterDoctorDetailActivity$$Icicle.";

  private RegisterDoctorDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDoctorDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "ctrllerId", target.ctrllerId);
    state.putString(BASE_KEY + "deptId", target.deptId);
    state.putString(BASE_KEY + "doctId", target.doctId);
    state.putString(BASE_KEY + "clinicDate", target.clinicDate);
    state.putString(BASE_KEY + "deptName", target.deptName);
    state.putString(BASE_KEY + "isWork", target.isWork);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDoctorDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Each key read here matches one written in saveInstanceState; renaming a key on one side only
    // makes the read return null.
    target.ctrllerId = state.getString(BASE_KEY + "ctrllerId");
    target.deptId = state.getString(BASE_KEY + "deptId");
    target.doctId = state.getString(BASE_KEY + "doctId");
    target.clinicDate = state.getString(BASE_KEY + "clinicDate");
    target.deptName = state.getString(BASE_KEY + "deptName");
    target.isWork = state.getString(BASE_KEY + "isWork");
  }
}
