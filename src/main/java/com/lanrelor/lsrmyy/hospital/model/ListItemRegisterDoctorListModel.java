/*
 * Maps one registrable doctor from JSON, or starts blank through the no-arg constructor, and gives
 * the doctor name as the adapter's single key.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;

public class ListItemRegisterDoctorListModel implements Serializable, AdapterSingleKeyListener {

    public long id;
    public String name, title, deptName, photo, resume;

    /**
     * Leaves id at 0 and every string null, so the caller fills the fields.
     */
    public ListItemRegisterDoctorListModel() {

    }

    public ListItemRegisterDoctorListModel(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
        title = jsonObject.optString("title");
        deptName = jsonObject.optString("dept_name");
        photo = jsonObject.optString("photo");
        resume = jsonObject.optString("resume");
    }

    @Override
    public final String getSingleKey() {
        return name;
    }

}
