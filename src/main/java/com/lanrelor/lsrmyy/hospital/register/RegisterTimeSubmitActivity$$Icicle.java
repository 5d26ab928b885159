/*
 * Saves the submitted registration object and seven string details of it, such as date, fees,
 * number and location, into a Bundle, and restores each by the same prefixed key.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;

/**
 * Saves and restores the registration that the ticket shows.
 */
public final class RegisterTimeSubmitActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.hospital.register.RegisterTimeSubmitActivity$$Icicle.";

  private RegisterTimeSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeSubmitActivity target, Bundle state) {
    // submitInfo goes in as a Serializable, so the object and everything it references must be
    // serializable when the Bundle is written.
    state.putSerializable(BASE_KEY + "submitInfo", target.submitInfo);
    state.putString(BASE_KEY + "registerDate", target.registerDate);
    state.putString(BASE_KEY + "flowId", target.flowId);
    state.putString(BASE_KEY + "orderFee", target.orderFee);
    state.putString(BASE_KEY + "registeredFee", target.registeredFee);
    state.putString(BASE_KEY + "registeredNum", target.registeredNum);
    state.putString(BASE_KEY + "facultyLocation", target.facultyLocation);
    state.putString(BASE_KEY + "treatCard", target.treatCard);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.hospital.register.RegisterTimeSubmitActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // The cast needs a RegisterTimeSubmit under this key; an absent key restores null.
    target.submitInfo = (com.lanrelor.lsrmyy.hospital.model.RegisterTimeSubmit) state.getSerializable(BASE_KEY + "submitInfo");
    // Each string below is read by the key its put used; a key absent from the Bundle sets that
    // field to null.
    target.registerDate = state.getString(BASE_KEY + "registerDate");
    target.flowId = state.getString(BASE_KEY + "flowId");
    target.orderFee = state.getString(BASE_KEY + "orderFee");
    target.registeredFee = state.getString(BASE_KEY + "registeredFee");
    target.registeredNum = state.getString(BASE_KEY + "registeredNum");
    target.facultyLocation = state.getString(BASE_KEY + "facultyLocation");
    target.treatCard = state.getString(BASE_KEY + "treatCard");
  }
}
