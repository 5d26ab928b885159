/*
 * Shows the queue number history as a paged list, with ListRegisterTimeHistoryTask supplying pages
 * and ListItemRegisterTimeHistoryAdapter drawing the rows. Unlike the booking history, a click is
 * handled here directly: the fragment starts the detail screen itself with request code 1.
 * onActivityResult then reloads the list when that screen answers RESULT_OK.
 */
package com.lanrelor.lsrmyy.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.lsrmyy.adapter.ListItemRegisterTimeHistoryAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeHistoryModel;
import com.lanrelor.lsrmyy.user.task.ListRegisterTimeHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ListRegisterTimeHistoryFragment extends PagedItemFragment
{
  @Override
  protected final List createItemList()
  {
    return new ArrayList();
  }

  @Override
  protected final FactoryAdapter createAdapter(List list)
  {
    return new ListItemRegisterTimeHistoryAdapter(getActivity(), list);
  }

  @Override
  public final void onListItemClick(ListView listView, View itemView, int position, long id)
  {
    // Items are opened only while clicks are enabled; a cancelled number comes back as RESULT_OK
    // and reloads the list.
    super.onListItemClick(listView, itemView, position, id);
    if (isItemClickable())
    {
      // The row's model gives the flow id, which is the only data passed to the detail screen.
      ListItemRegisterTimeHistoryModel model = (ListItemRegisterTimeHistoryModel)listView.getItemAtPosition(position);
      Intent intent = new Intent(getActivity(), RegisterTimeDetailActivity.class);
      // The detail screen reads this value under the key "flow_id".
      intent.putExtra("flow_id", model.flowId);
      // Started from the fragment, so the reply comes back to this fragment's onActivityResult
      // with the request code 1 checked there.
      startActivityForResult(intent, 1);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Any other request code, or a cancelled result, leaves the list as it is.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK)
    {
      refresh();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected final ListPagerRequestListener createRequestListener()
  {
    // This fragment is passed as the target that the task reports loaded pages to.
    return new ListRegisterTimeHistoryTask(getActivity(), this);
  }
}
