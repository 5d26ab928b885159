package com.lanrelor.lsrmyy.hospital.model;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

/**
 * Maps one clinic platform entry from JSON and sets its type from whether group_no exists. Entries
 * with a group get type 0 and the others get type 1.
 */
public class ListItemPlatFormModel extends TypeModel {

    public String ctrllerId,
            ctrllerName,
            location,
            groupNo,
            groupName,
            isWait;

    public ListItemPlatFormModel(JSONObject jsonObject) {
        if (jsonObject.has("group_no")) {
            type = 0;
        } else {
            type = 1;
        }
        // All fields are read whatever the type, so group fields are "" for type 1 entries.
        ctrllerId = jsonObject.optString("ctrller_id");
        ctrllerName = jsonObject.optString("ctrller_name");
        location = jsonObject.optString("location");
        groupNo = jsonObject.optString("group_no");
        groupName = jsonObject.optString("group_name");
        isWait = jsonObject.optString("is_wait");
    }

}
