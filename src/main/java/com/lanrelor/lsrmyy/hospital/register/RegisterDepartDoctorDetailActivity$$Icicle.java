/*
 * Stores the screen's doctor in a Bundle as a Serializable and reads it back with the same key.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the doctor that the screen was opened for.
 */
public final class RegisterDepartDoctorDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterDepartDoctorDetailActivity$$Icicle.";

  private RegisterDepartDoctorDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDepartDoctorDetailActivity target, Bundle state) {
    state.putSerializable(BASE_KEY + "doctor", target.doctor);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterDepartDoctorDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // The cast needs the stored object to be a ListItemRegisterDoctorListModel; a missing key
    // gives null, which the cast passes through unchanged.
    target.doctor = (com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDoctorListModel) state.getSerializable(BASE_KEY + "doctor");
  }
}
