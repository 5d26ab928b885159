/*
 * Loads a patient's list of inspection records and hands them to the inspection list fragment. The
 * API name is set once in the constructor. queryByPatient adds the patient name and extension
 * parameters and returns the task, so it is chained before request. parse turns the response's
 * "list" array into ListItemInspectModel items, and onResult passes that list to the fragment's
 * onLoadFinish.
 */
package com.lanrelor.lsrmyy.report.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemInspectModel;
import com.lanrelor.lsrmyy.report.ReportListInspectFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListInspectTask extends RequestCallBackAdapter
  implements ListPagerRequestListener
{
  private AppHttpPageRequest request;

  public ListInspectTask(Activity activity, Object target)
  {
    super(activity, target);
    this.request = new AppHttpPageRequest(activity, this);
    this.request.setApiName("api.inspect.list");
  }

  @Override
  public final int getStartPage()
  {
    return 0;
  }

  @Override
  public final Object parse(JSONObject json)
  {
    // The list is created before parsing and returned even if ParseUtil adds nothing to it, so
    // onResult always receives an ArrayList to cast.
    JSONArray array = json.optJSONArray("list");
    ArrayList list = new ArrayList();
    ParseUtil.parseList(list, array, ListItemInspectModel.class);
    return list;
  }

  @Override
  public final void onResult(Object result)
  {
    ArrayList list = (ArrayList)result;
    ((ReportListInspectFragment)getListener()).onLoadFinish(list);
  }

  @Override
  public final int getPageSize()
  {
    return -1;
  }

  @Override
  public final void request()
  {
    this.request.reload();
  }

  @Override
  public final void requestNext()
  {
    this.request.request();
  }

  @Override
  public final boolean hasMore()
  {
    return this.request.hasNextPage();
  }

  /**
   * The extension value is sent under "pat_ext1" next to "pat_name"; both go into the same page
   * request used by request and requestNext.
   */
  public final ListInspectTask queryByPatient(String patientName, String patientExt)
  {
    this.request.addParam("pat_name", patientName);
    this.request.addParam("pat_ext1", patientExt);
    return this;
  }
}
