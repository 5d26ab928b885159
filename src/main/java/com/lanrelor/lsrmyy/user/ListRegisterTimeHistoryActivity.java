package com.lanrelor.lsrmyy.user;

import com.lanrelor.lsrmyy.R;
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
    setContentView(R.layout.activity_simple_content);
    // Plain commit throws if the state has already been saved.
    getSupportFragmentManager().beginTransaction().replace(R.id.content, new ListRegisterTimeHistoryFragment()).commit();
    new HeaderView(this).setTitleRes(R.string.time_history_title);
  }

  // back key returns to the user info screen
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean bool;
    // Back opens the user info screen with CLEAR_TOP and SINGLE_TOP, so an existing one is reused.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      finish();
      Intent intent = new Intent(this, UserInfoActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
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
