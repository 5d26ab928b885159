/*
 * Maps one doctor appointment slot from JSON, and can be serialized for passing between screens.
 * Missing string keys become "" and a missing id becomes 0.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemDoctorSourceModel implements Serializable {

    public long id;// 号源id
    public String clinicDate, clinicTime, clinicFee, regNo, amPmFlag, enable, ctrllerId, week, deptId, doctId, doctName;

    public ListItemDoctorSourceModel(JSONObject object) {
        id = object.optLong("id");
        clinicDate = object.optString("clinic_date");
        clinicTime = object.optString("clinic_time");
        clinicFee = object.optString("clinic_fee");
        regNo = object.optString("reg_no");
        amPmFlag = object.optString("am_pm_flag");
        enable = object.optString("enable");
        ctrllerId = object.optString("ctrller_id");
        week = object.optString("week");
        deptId = object.optString("dept_id");
        doctId = object.optString("doct_id");
        doctName = object.optString("doct_name");
    }
}
