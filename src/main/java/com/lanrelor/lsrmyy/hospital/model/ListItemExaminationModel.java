/*
 * Maps one examination report list entry from JSON.
 */
package com.lanrelor.lsrmyy.hospital.model;

import org.json.JSONObject;

public class ListItemExaminationModel {

    public String hisExaminationId, examineId, patientName, examineBodyPart, reportTime;

    public ListItemExaminationModel(JSONObject object) {
        // When examrecord_id is present it replaces examine_id; for example, with both keys
        // present examineId takes the examrecord_id value.
        examineId = object.optString("examine_id");
        if (object.has("examrecord_id")) {
            examineId = object.optString("examrecord_id");
        }
        patientName = object.optString("patient_name");
        hisExaminationId = object.optString("his_examination_id");
        examineBodyPart = object.optString("examine_body_part");
        reportTime = object.optString("report_time");
    }
}
