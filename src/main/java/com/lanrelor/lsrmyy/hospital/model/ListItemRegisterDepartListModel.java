/*
 * Maps one registration department from JSON and serializes it between screens.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;

public class ListItemRegisterDepartListModel implements Serializable, AdapterSingleKeyListener {

    public long id;
    public String name, describe, ageLimit;

    public ListItemRegisterDepartListModel(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
        describe = jsonObject.optString("describe");
        ageLimit = jsonObject.optString("age_limit");
    }

    /**
     * Supplies the department name as the adapter's single key.
     */
    @Override
    public final String getSingleKey() {
        return name;
    }
}
