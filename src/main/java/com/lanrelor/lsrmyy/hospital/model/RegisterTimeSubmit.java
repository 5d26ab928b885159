/*
 * Holds the doctor, group, room and patient fields of a timed registration, filled from JSON or
 * set field by field after the no-arg constructor.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

public class RegisterTimeSubmit implements Serializable{

    public String groupNo,//分组编号
            groupName,//分组名字
            userId,//医生编号
            userName,//医生名字
            ctrllerId,//诊间
            name,
            sex,
            treateCard,
            phone,
            idCard;

    /**
     * Leaves every field null for the caller to assign one by one.
     */
    public RegisterTimeSubmit() {

    }

    public RegisterTimeSubmit(JSONObject object) {
        groupNo = object.optString("group_no");
        groupName = object.optString("group_name");
        userId = object.optString("user_id");
        userName = object.optString("user_name");
        ctrllerId = object.optString("ctrller_id");
        name = object.optString("name");
        sex = object.optString("sex");
        treateCard = object.optString("treate_card");
        phone = object.optString("phone");
        idCard = object.optString("id_card");
    }

}
