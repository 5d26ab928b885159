/*
 * Click listener that forwards a tap on its view to the held activity's openSearch.
 */
package com.lanrelor.lsrmyy.floor;

import android.view.View;

class HospitalViewActivity$$ViewInjector$1 implements View.OnClickListener {
  private final HospitalViewActivity activity;

  HospitalViewActivity$$ViewInjector$1(HospitalViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openSearch();
  }
}
