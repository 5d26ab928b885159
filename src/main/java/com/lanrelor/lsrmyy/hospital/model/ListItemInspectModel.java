/*
 * Maps one laboratory inspection list entry from JSON; missing keys give "".
 */
package com.lanrelor.lsrmyy.hospital.model;

import org.json.JSONObject;

public class ListItemInspectModel {

    public String nDate, specimenNo, abbrName, reviewerName;

    public ListItemInspectModel(JSONObject object) {
        nDate = object.optString("n_date");
        specimenNo = object.optString("specimen_no");
        abbrName = object.optString("abbr_name");
        reviewerName = object.optString("reviewer_name");
    }
}
