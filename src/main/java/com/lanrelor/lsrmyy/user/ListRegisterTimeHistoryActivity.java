package com.lanrelor.lsrmyy.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Hosts the time-slot registration history list.
 */
public class ListRegisterTimeHistoryActivity extends BaseFragmentActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2130903062);
    // Plain commit throws if the state has already been saved.
    getSupportFragmentManager().beginTransaction().replace(2131427336, new ListRegisterTimeHistoryFragment()).commit();
    new HeaderView(this).setTitleRes(2131165483);
  }

  // back key returns to the user info screen
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean bool;
    // Key code 4 is back; flags 603979776 are CLEAR_TOP and SINGLE_TOP, so the user info screen is
    // reused.
    if (keyCode == 4)
    {
      finish();
      Intent intent = new Intent(this, UserInfoActivity.class);
      intent.addFlags(603979776);
      startActivity(intent);
      bool = true;
    }
    else
    {
      bool = super.onKeyDown(keyCode, event);
    }
    return bool;
  }

}
