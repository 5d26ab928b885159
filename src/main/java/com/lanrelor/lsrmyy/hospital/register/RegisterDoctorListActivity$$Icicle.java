/*
 * Saves the department details, a type code and the doctor list into a Bundle, and restore reads
 * each back under the same prefixed key.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the department and the doctors that the list was opened with.
 */
public final class RegisterDoctorListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterDoctorListActivity$$Icicle.";

  private RegisterDoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDoctorListActivity target, Bundle state) {
    state.putString(BASE_KEY + "deptName", target.deptName);
    state.putString(BASE_KEY + "deptId", target.deptId);
    state.putString(BASE_KEY + "ctrllerId", target.ctrllerId);
    state.putInt(BASE_KEY + "typeCode", target.typeCode);
    // putParcelableArrayList needs every element to be Parcelable, since each is flattened through
    // its own writeToParcel when the Bundle is written out.
    state.putParcelableArrayList(BASE_KEY + "doctors", target.doctors);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDoctorListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.deptName = state.getString(BASE_KEY + "deptName");
    target.deptId = state.getString(BASE_KEY + "deptId");
    target.ctrllerId = state.getString(BASE_KEY + "ctrllerId");
    target.typeCode = state.getInt(BASE_KEY + "typeCode");
    // The list comes back as read from the Bundle, or null if the key is absent.
    target.doctors = state.getParcelableArrayList(BASE_KEY + "doctors");
  }
}
