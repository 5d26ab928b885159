/*
 * Stores the patient history being edited in a Bundle as a Parcelable and reads it back under the
 * same key.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the saved patient being edited.
 */
public final class RegisterHistoryPatientInfoActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterHistoryPatientInfoActivity$$Icicle.";

  private RegisterHistoryPatientInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterHistoryPatientInfoActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "history", target.history);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterHistoryPatientInfoActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // The cast requires a RegisterHistory under this key; an absent key returns null and the field
    // becomes null.
    target.history = (com.lanrelor.lsrmyy.hospital.db.RegisterHistory) state.getParcelable(BASE_KEY + "history");
  }
}
