/*
 * Maps one registration's appointment details from JSON into serializable strings, including date,
 * time, fees, numbers and flags, with id read as a long defaulting to 0.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

public class RegisterInfo implements Serializable {

    public long id;
    public String preDate, preTime, category, registFee, clinicFee, regNo, regId, amPmFlag, enable;

    public RegisterInfo(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        preDate = jsonObject.optString("pre_date");
        preTime = jsonObject.optString("pre_time");
        category = jsonObject.optString("category");
        registFee = jsonObject.optString("regist_fee");
        clinicFee = jsonObject.optString("clinic_fee");
        regNo = jsonObject.optString("reg_no");
        regId = jsonObject.optString("reg_id");
        amPmFlag = jsonObject.optString("am_pm_flag");
        enable = jsonObject.optString("enable");
    }

}
