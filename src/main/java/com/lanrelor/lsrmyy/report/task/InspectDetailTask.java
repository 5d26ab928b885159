/*
 * Loads the detail of one inspection, identified by a date and a specimen number, and passes it to
 * the inspection detail screen as an InspectDetailModel. The API name is fixed in the constructor.
 * queryByDateAndSpecimen adds both parameters and returns the task for chaining, so it must run
 * before request. parse wraps the response's "obj" object, and onResult casts the result and calls
 * showDetail on the listener.
 */
package com.lanrelor.lsrmyy.report.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.InspectDetailModel;
import com.lanrelor.lsrmyy.report.ReportInspectionDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class InspectDetailTask extends RequestCallBackAdapter
  implements ListPagerRequestListener
{
  private AppHttpPageRequest request;

  public InspectDetailTask(Activity activity, Object target)
  {
    super(activity, target);
    this.request = new AppHttpPageRequest(activity, this);
    this.request.setApiName("api.inspect.details.list");
  }

  @Override
  public final int getStartPage()
  {
    return 0;
  }

  @Override
  public final Object parse(JSONObject json)
  {
    // The whole detail comes from the single "obj" object, so no list or paging data is read here.
    JSONObject obj = json.optJSONObject("obj");
    return new InspectDetailModel(obj);
  }

  @Override
  public final void onResult(Object result)
  {
    InspectDetailModel model = (InspectDetailModel)result;
    ((ReportInspectionDetailActivity)getListener()).showDetail(model);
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
   * Adds both keys to the page request; calling it again adds them again rather than clearing
   * earlier values.
   */
  public final InspectDetailTask queryByDateAndSpecimen(String date, String specimenNo)
  {
    this.request.addParam("n_date", date);
    this.request.addParam("specimen_no", specimenNo);
    return this;
  }
}
