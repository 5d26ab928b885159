/*
 * Loads a patient's examination list from one of two APIs and passes the items to the report list
 * fragment. queryExamination chooses the API and parameter names from the type and must be chained
 * before request. parse reads the response's "list" array into ListItemExaminationModel items, and
 * onResult calls the fragment's onLoadFinish with them. Paging calls are passed straight to the
 * shared page request.
 */
package com.lanrelor.lsrmyy.report.task;

import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemExaminationModel;
import com.lanrelor.lsrmyy.report.ReportListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListTask extends RequestCallBackAdapter
  implements ListPagerRequestListener
{
  private AppHttpPageRequest request;

  public ListTask(Activity activity, Object target)
  {
    super(activity, target);
    this.request = new AppHttpPageRequest(activity, this);
  }

  @Override
  public final int getStartPage()
  {
    return 0;
  }

  @Override
  public final Object parse(JSONObject json)
  {
    // Both APIs are parsed the same way, from a "list" array into the same model class.
    JSONArray array = json.optJSONArray("list");
    ArrayList list = new ArrayList();
    ParseUtil.parseList(list, array, ListItemExaminationModel.class);
    return list;
  }

  @Override
  public final void onResult(Object result)
  {
    ArrayList list = (ArrayList)result;
    ((ReportListFragment)getListener()).onLoadFinish(list);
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

  // type 1 queries the CT examination list, any other type the general one
  public final ListTask queryExamination(String parmName, String parmValue, int type)
  {
    // The same two arguments go out under different keys: with type 1, name "A" and value "123"
    // are sent as patient_name=A and med_rec_no=123; with type 2 they are sent as name=A and
    // out_patient_id=123.
    if (type == 1)
    {
      this.request.setApiName("api.ct.examination.list");
      this.request.addParam("patient_name", parmName);
      this.request.addParam("med_rec_no", parmValue);
    }
    else
    {
      this.request.setApiName("api.examination.list");
      this.request.addParam("name", parmName);
      this.request.addParam("out_patient_id", parmValue);
    }
    return this;
  }
}
