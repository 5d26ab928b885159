/*
 * Combines one doctor's header fields with that doctor's appointment slots. The slots come from a
 * separate JSON array and become ListItemDoctorSourceModel entries.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class RegisterDoctorSourceModel {

    public String doctName, clinicDate, week, photo;
    /**
     * Created at declaration so it is non-null before parseList receives it.
     */
    public ArrayList doctorSources = new ArrayList();

    public RegisterDoctorSourceModel(JSONObject doctor, JSONArray slots) {
        doctName = doctor.optString("doct_name");
        clinicDate = doctor.optString("clinic_date");
        week = doctor.optString("week");
        photo = doctor.optString("photo");
        // The return value is not kept, so doctorSources holds only what parseList puts into the
        // list passed in.
        ParseUtil.parseList(doctorSources, slots, ListItemDoctorSourceModel.class);
    }

}
