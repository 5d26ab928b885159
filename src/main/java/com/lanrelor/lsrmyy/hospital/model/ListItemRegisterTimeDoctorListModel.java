package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;

/**
 * Maps one doctor in a timed-registration group from JSON and uses the doctor's userId as the
 * adapter's single key.
 */
public class ListItemRegisterTimeDoctorListModel implements Serializable, AdapterSingleKeyListener {

    public String ctrllerId,
            groupNo,//分组编号
            userId,//医生 号
            userName,//医生名字
            photo;//照片地址
    public long iqNo;
    public String isWait;

    public ListItemRegisterTimeDoctorListModel(JSONObject jsonObject) {
        ctrllerId = jsonObject.optString("ctrller_id");
        groupNo = jsonObject.optString("group_no");
        userId = jsonObject.optString("user_id");
        userName = jsonObject.optString("user_name");
        photo = jsonObject.optString("photo");
        // Read as a long, so a missing or non-numeric iq_no becomes 0.
        iqNo = jsonObject.optLong("iq_no");
        isWait = jsonObject.optString("is_wait");
    }

    @Override
    public final String getSingleKey() {
        return userId;
    }
}
