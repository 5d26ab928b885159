/*
 * Reads a patient's identity from JSON and copies it into AppConfig.
 */
package com.lanrelor.lsrmyy.hospital.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

public class UserModel {

    private String name, idCard, treateCard;
    public String sex;

    public UserModel(JSONObject jsonObject) {
        name = jsonObject.optString("name");
        idCard = jsonObject.optString("id_card");
        treateCard = jsonObject.optString("treate_card");
        sex = jsonObject.optString("sex");
    }

    /**
     * Stores name, idCard and treateCard through putSecureValue and sex through saveProperty. Note
     * that treateCard goes under the key "identify_no".
     */
    public final void saveToConfig(Context context) {
        AppConfig appConfig = AppConfig.getInstance(context);
        appConfig.putSecureValue("real_name", name);
        appConfig.putSecureValue("id_card", idCard);
        appConfig.putSecureValue("identify_no", treateCard);
        appConfig.saveProperty("user_sex", sex);
    }

}
