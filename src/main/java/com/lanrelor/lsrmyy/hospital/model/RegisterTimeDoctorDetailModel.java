/*
 * Maps one doctor's timed-registration schedule entry from JSON and keys adapter rows by userId.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;

public class RegisterTimeDoctorDetailModel implements Serializable, AdapterSingleKeyListener {

    public String
            userId,//医生编号
            userName,//医生姓名
            groupNo,//分组编号
            groupName,//分组名称
            ctrllerId,//诊间编号
            iqNo,//分组内排号当前号
            room,//诊间
            week,//星期几
            isWork,//是否有号源 y n e
            photo,//照片url
            isWait;
    public String timeType;//"0" 上午 "1" 下午
    public String date;

    public RegisterTimeDoctorDetailModel(JSONObject object) {
        userId = object.optString("user_id");
        userName = object.optString("user_name");
        groupNo = object.optString("group_no");
        groupName = object.optString("group_name");
        ctrllerId = object.optString("ctrller_id");
        // Kept as a string here, unlike the long iqNo in ListItemRegisterTimeDoctorListModel.
        iqNo = object.optString("iq_no");
        room = object.optString("room");
        week = object.optString("week");
        // The date comes from the JSON key "rq", not "date".
        date = object.optString("rq");
        isWork = object.optString("is_work");
        photo = object.optString("photo");
        isWait = object.optString("is_wait");
        timeType = object.optString("time_type");
    }

    @Override
    public final String getSingleKey() {
        return userId;
    }
}
