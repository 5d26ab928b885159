package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;

/**
 * Maps one timed-registration department group from JSON and keys adapter rows by group number
 * rather than group name.
 */
public class ListItemRegisterTimeDepartListModel implements Serializable, AdapterSingleKeyListener {

    public String ctrllerId, groupNo, groupName;

    public ListItemRegisterTimeDepartListModel(JSONObject jsonObject) {
        ctrllerId = jsonObject.optString("ctrller_id");
        groupNo = jsonObject.optString("group_no");
        groupName = jsonObject.optString("group_name");
    }

    @Override
    public final String getSingleKey() {
        return groupNo;
    }
}
