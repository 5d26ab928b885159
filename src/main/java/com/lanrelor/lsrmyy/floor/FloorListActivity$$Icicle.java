/*
 * Copies the list's type, floor id and keyword into a Bundle and back, each under the shared key
 * prefix plus the field's name.
 */
package com.lanrelor.lsrmyy.floor;

import android.os.Bundle;

/**
 * Saves and restores the list's type, floor and keyword.
 */
public final class FloorListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.floor.FloorListActivity$$Icicle.";

  private FloorListActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.floor.FloorListActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putInt(BASE_KEY + "floorId", target.floorId);
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.floor.FloorListActivity target, Bundle state) {
    // No Bundle leaves the target untouched; a Bundle lacking a key instead yields 0 for the ints
    // and null for the keyword.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.floorId = state.getInt(BASE_KEY + "floorId");
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
