/*
 * Fetches one examination record and turns it into an ordered list of label and value rows for the
 * examination detail screen. Call loadDetails before request. It stores the type and picks the API
 * name and id parameter. Later, parse reads the same type to choose which fields to show and in
 * what order. The page request is built with this task as its callback. onResult hands the parsed
 * list to the activity's showItems, and the request, requestNext and hasMore methods pass straight
 * through to the page request.
 */
package com.lanrelor.lsrmyy.report.task;

import com.lanrelor.lsrmyy.R;
import android.app.Activity;

import com.lanrelor.lsrmyy.hospital.model.ListItemKeyValueModel;
import com.lanrelor.lsrmyy.report.ReportExaminationDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ExamiationDetailTask extends RequestCallBackAdapter
  implements ListPagerRequestListener
{
  private AppHttpPageRequest request;
  // 1: CT examination, 2: other examination
  private int type;

  public ExamiationDetailTask(Activity activity, Object target)
  {
    super(activity, target);
    this.request = new AppHttpPageRequest(activity, this);
  }

  /**
   * Builds one row: the label comes from a string resource and the value from optString, which
   * yields an empty string for a missing key, so every requested row is still added.
   */
  private void addItem(ArrayList list, JSONObject json, String key, int labelRes)
  {
    ListItemKeyValueModel model = new ListItemKeyValueModel();
    // the image findings and the diagnosis use item type 1
    if (("image_sight".equals(key)) || ("image_diagnosis".equals(key)))
      model.type = 1;
    model.key = this.activity.getString(labelRes);
    model.value = json.optString(key);
    list.add(model);
  }

  @Override
  public final int getStartPage()
  {
    return 0;
  }

  @Override
  public final Object parse(JSONObject json)
  {
    // Worked counts: type 1 adds 13 rows (3 patient, 2 common, 3 registration, 4 report and image,
    // state), type 2 adds 10 rows (3 patient, 2 common, technician, 4 report and image), and any
    // other type adds only the 6 common rows.
    JSONObject obj = json.optJSONObject("obj");
    ArrayList list = new ArrayList();
    // Types 1 and 2 store the same name, sex and age under different keys, but both map to the
    // same labels.
    if (this.type == 2)
    {
      addItem(list, obj, "name", R.string.exam_label_name);
      addItem(list, obj, "sex", R.string.exam_label_sex);
      addItem(list, obj, "age", R.string.exam_label_age);
    }
    else if (this.type == 1)
    {
      addItem(list, obj, "patient_name", R.string.exam_label_name);
      addItem(list, obj, "patient_sex", R.string.exam_label_sex);
      addItem(list, obj, "patient_age", R.string.exam_label_age);
    }
    addItem(list, obj, "examine_type", R.string.exam_label_type);
    addItem(list, obj, "examine_body_part", R.string.exam_label_body_part);
    if (this.type == 2)
      addItem(list, obj, "perform_technician", R.string.exam_label_technician);
    if (this.type == 1)
    {
      addItem(list, obj, "reg_time", R.string.exam_label_reg_time);
      addItem(list, obj, "req_office", R.string.exam_label_req_office);
      addItem(list, obj, "req_doctor", R.string.exam_label_req_doctor);
    }
    // These four rows are added for every type, after the type-specific ones, so the report and
    // image rows always close the list apart from the type 1 state row.
    addItem(list, obj, "report_time", R.string.exam_label_report_time);
    addItem(list, obj, "report_physician", R.string.exam_label_report_physician);
    addItem(list, obj, "image_sight", R.string.exam_label_image_sight);
    addItem(list, obj, "image_diagnosis", R.string.exam_label_image_diagnosis);
    if (this.type == 1)
      addItem(list, obj, "state", R.string.exam_label_state);
    return list;
  }

  @Override
  public final void onResult(Object result)
  {
    ArrayList list = (ArrayList)result;
    ((ReportExaminationDetailActivity)getListener()).showItems(list);
  }

  @Override
  public final int getPageSize()
  {
    return -1;
  }

  @Override
  public final void request()
  {
    // request starts over through reload, while requestNext continues with the page request's own
    // request call.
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

  public final ExamiationDetailTask loadDetails(String parmId, int type)
  {
    // Saved here because parse runs later and must pick the field set matching the API chosen
    // below; a type other than 1 or 2 sets no API name and adds no id parameter.
    this.type = type;
    if (type == 1)
    {
      this.request.setApiName("api.ct.examination.details");
      this.request.addParam("examine_id", parmId);
    }
    else if (type == 2)
    {
      this.request.setApiName("api.examination.details");
      this.request.addParam("examrecord_id", parmId);
    }
    return this;
  }
}
