/*
 * Maps a doctor's detail profile from JSON into serializable fields; every string defaults to ""
 * and id to 0 when its key is missing.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class RegisterDoctorDetailModel implements Serializable {

    public String name, title, deptName, sex, birthday, education, resume, photo;
    public ArrayList doctorList;
    public long id;

    public RegisterDoctorDetailModel(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
        sex = jsonObject.optString("sex");
        title = jsonObject.optString("title");
        deptName = jsonObject.optString("dept_name");
        birthday = jsonObject.optString("birthday");
        education = jsonObject.optString("education");
        resume = jsonObject.optString("resume");
        photo = jsonObject.optString("photo");
    }

}
