/*
 * Maps one past registration from JSON and joins the clinic date and weekday for display.
 */
package com.lanrelor.lsrmyy.hospital.model;

import org.json.JSONObject;

public class ListItemRegisterHistoryModel {

    public long id;
    public String doctName, clinicDate, weekDay, clinicDateWithWeekDay;

    public ListItemRegisterHistoryModel(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        doctName = jsonObject.optString("doct_name");
        clinicDate = jsonObject.optString("clinic_date");
        weekDay = jsonObject.optString("week_day");
        // Example: clinic_date X and week_day Y give "X(Y)"; with both missing the result is "()".
        clinicDateWithWeekDay = clinicDate + "(" + weekDay + ")";
    }
}
