/*
 * Shows the booking history as a paged list, with ListRegisterHistoryTask supplying the pages and
 * ListItemRegisterHistoryAdapter drawing the rows. A click does not open anything here: the model
 * is posted on the event bus for the hosting activity to handle. The fragment reloads its list
 * when it receives request code 1 with RESULT_OK.
 */
package com.lanrelor.lsrmyy.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.lsrmyy.adapter.ListItemRegisterHistoryAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterHistoryModel;
import com.lanrelor.lsrmyy.user.task.ListRegisterHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ListRegisterHistoryFragment extends PagedItemFragment
{
  @Override
  protected final List createItemList()
  {
    return new ArrayList();
  }

  @Override
  protected final FactoryAdapter createAdapter(List list)
  {
    return new ListItemRegisterHistoryAdapter(getActivity(), list);
  }

  // the clicked item is posted on the bus and opened by the activity
  @Override
  public final void onListItemClick(ListView listView, View itemView, int position, long id)
  {
    super.onListItemClick(listView, itemView, position, id);
    // The model is posted only when the base fragment reports items as clickable; otherwise the
    // click just reaches super.
    if (isItemClickable())
    {
      // getItemAtPosition returns the adapter's item for that row, which this fragment's list
      // holds as ListItemRegisterHistoryModel.
      ListItemRegisterHistoryModel listItemRegisterHistoryModel = (ListItemRegisterHistoryModel)listView.getItemAtPosition(position);
      BusProvider.getInstance().post(listItemRegisterHistoryModel);
    }
  }

  @Override
  protected final ListPagerRequestListener createRequestListener()
  {
    // The task gets this fragment as its target, which is the listener it reports loaded pages to.
    return new ListRegisterHistoryTask(getActivity(), this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Uses the same rule as the activity: request code 1 with RESULT_OK triggers refresh, and
      // every result is still passed on to super.
      if (requestCode == 1 && resultCode == Activity.RESULT_OK)
      {
        refresh();
      }
      super.onActivityResult(requestCode, resultCode, data);
  }
  @Override
  public void onResume()
  {
    super.onResume();
  }
}
