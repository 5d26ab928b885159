/*
 * Maps one clinic controller id and name pair from JSON.
 */
package com.lanrelor.lsrmyy.hospital.model;

import org.json.JSONObject;

public class ListItemRegisterTimeDepartClassModel {

    public String ctrllerId, ctrllerName;

    public ListItemRegisterTimeDepartClassModel(JSONObject jsonObject) {
        ctrllerId = jsonObject.optString("ctrller_id");
        ctrllerName = jsonObject.optString("ctrller_name");
    }
}
