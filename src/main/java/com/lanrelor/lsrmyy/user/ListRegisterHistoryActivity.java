/*
 * Hosts the booking history list fragment and opens the detail screen for a clicked booking. The
 * fragment posts the clicked model on the event bus. This activity registers on the bus in
 * onResume and unregisters in onPause, so it handles clicks only while it is in the foreground.
 * onItemClick starts the detail with request code 1, and a RESULT_OK reply makes onActivityResult
 * refresh the fragment. Back always leads to the user info screen.
 */
package com.lanrelor.lsrmyy.user;

import com.lanrelor.lsrmyy.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterHistoryModel;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ListRegisterHistoryActivity extends BaseFragmentActivity
{
  /**
   * Kept as a field so onActivityResult can call refresh on the same fragment instance that
   * onCreate placed in the layout.
   */
  ListRegisterHistoryFragment historyFragment;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data){
	  // Request code 1 is the detail screen started below; the list is reloaded after it reports a
	  // change.
	  if (requestCode == 1 && resultCode == Activity.RESULT_OK)
      {
        historyFragment.refresh();
      }
      super.onActivityResult(requestCode, resultCode, data);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_simple_content);
    this.historyFragment = new ListRegisterHistoryFragment();
    // commitAllowingStateLoss lets the replace go through even if the activity state has already
    // been saved, at the cost of that change not being restored.
    getSupportFragmentManager().beginTransaction().replace(R.id.content, this.historyFragment).commitAllowingStateLoss();
    new HeaderView(this).setTitleRes(R.string.book_history_title);
  }

  // back key returns to the user info screen
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean bool;
    // Back opens the user info screen with CLEAR_TOP and SINGLE_TOP, so an existing one is reused
    // rather than stacked.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      // finish runs before the user info screen is started, so this screen leaves the back stack
      // instead of staying under it.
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

  @Override
  protected void onPause()
  {
    super.onPause();
    // Paired with the register in onResume; without this, the bus would keep delivering clicks to
    // a paused activity.
    BusProvider.getInstance().unregister(this);
  }
  @Subscribe
  public void onItemClick(ListItemRegisterHistoryModel listItemRegisterHistoryModel)
  {
    Intent intent = new Intent(this, RegisterBookDetailActivity.class);
    // The detail screen receives only the booking id under the key "id".
    intent.putExtra("id", listItemRegisterHistoryModel.id);
    // Request code 1 is the value onActivityResult checks before refreshing.
    startActivityForResult(intent, 1);
  }
@Override
protected void onResume()
{
  super.onResume();
  BusProvider.getInstance().register(this);
}
}
