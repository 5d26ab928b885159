/*
 * Maps one past timed registration from JSON, covering patient details, fees, place, doctor and
 * dates, all kept as strings except flowId.
 */
package com.lanrelor.lsrmyy.hospital.model;

import org.json.JSONObject;

public class ListItemRegisterTimeHistoryModel {

    public long flowId;
    public String hisFlowId,
            name,
            idCard,
            sex,
            phone,
            treateCard,
            orderFee,
            registeredFee,
            registeredNum,
            facultyLocation,
            facultyName,
            doctorName,
            updateDate,
            schedulDate;

    public ListItemRegisterTimeHistoryModel(JSONObject o) {
        // flowId is numeric and becomes 0 when flow_id is missing or non-numeric, while hisFlowId
        // keeps its raw string.
        flowId = o.optLong("flow_id");
        hisFlowId = o.optString("his_flow_id");
        name = o.optString("name");
        idCard = o.optString("id_card");
        sex = o.optString("sex");
        phone = o.optString("phone");
        treateCard = o.optString("treate_card");
        orderFee = o.optString("order_fee");

        registeredFee = o.optString("registered_fee");
        registeredNum = o.optString("registered_num");
        facultyLocation = o.optString("faculty_location");// 就诊地点
        facultyName = o.optString("faculty_name");// 诊疗项目
        doctorName = o.optString("doctor_name");// 医生姓名
        updateDate = o.optString("update_date");// 就诊时间
        schedulDate = o.optString("schedul_date");
    }
}
