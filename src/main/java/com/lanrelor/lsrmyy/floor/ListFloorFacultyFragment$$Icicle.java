/*
 * Copies the fragment's mode, floor id and keyword into a Bundle and back, keyed by the shared
 * prefix plus each field name.
 */
package com.lanrelor.lsrmyy.floor;

import android.os.Bundle;

/**
 * Saves and restores the list's mode, floor and keyword.
 */
public final class ListFloorFacultyFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.lsrmyy.floor.ListFloorFacultyFragment$$Icicle.";

  private ListFloorFacultyFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.lsrmyy.floor.ListFloorFacultyFragment target, Bundle state) {
    state.putInt(BASE_KEY + "mode", target.mode);
    state.putLong(BASE_KEY + "floorId", target.floorId);
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(com.lanrelor.lsrmyy.floor.ListFloorFacultyFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mode = state.getInt(BASE_KEY + "mode");
    // floorId goes in as a long here, so it must be read with getLong; getInt on this key would
    // return the default 0.
    target.floorId = state.getLong(BASE_KEY + "floorId");
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
