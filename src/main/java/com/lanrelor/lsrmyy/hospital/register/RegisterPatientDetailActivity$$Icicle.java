/*
 * Writes the order id and the doctor and department names into a Bundle and reads them back by the
 * same prefixed keys.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the slot, doctor and department that the form books.
 */
public final class RegisterPatientDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterPatientDetailActivity$$Icicle.";

  private RegisterPatientDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterPatientDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "orderId", target.orderId);
    state.putString(BASE_KEY + "doctName", target.doctName);
    state.putString(BASE_KEY + "deptName", target.deptName);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterPatientDetailActivity target, Bundle state) {
    // Returning on null keeps fields set from elsewhere intact.
    if (state == null) {
      return;
    }
    // orderId is a long on both sides; a missing key restores it as 0L and the two names as null.
    target.orderId = state.getLong(BASE_KEY + "orderId");
    target.doctName = state.getString(BASE_KEY + "doctName");
    target.deptName = state.getString(BASE_KEY + "deptName");
  }
}
