/*
 * Maps one inspection result row from JSON; missing string keys become "" through optString.
 */
package com.lanrelor.lsrmyy.hospital.model;

import org.json.JSONObject;

public class InspectDetailItemsModel {

    public String name, units, status, stringValue, reviewNotes, summary;
    public float numericValue;

    public InspectDetailItemsModel(JSONObject object) {
        name = object.optString("name");
        // A missing or non-numeric nvalue gives NaN from optDouble, which stays NaN as a float.
        numericValue = (float) object.optDouble("nvalue");
        stringValue = object.optString("svalue");
        units = object.optString("units");
        status = object.optString("status");
        reviewNotes = object.optString("review_notes");
        // Example: review_notes "H" and units "mmol/L" give "H mmol/L"; with both missing the
        // result is " ".
        summary = reviewNotes + " " + units;
    }
}
