/*
 * Turns a JSON entry into a labelled list row and sets its TypeModel type as a building or floor
 * header, or as a faculty row.
 */
package com.lanrelor.lsrmyy.hospital.model;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

public class ListItemFloorFacultyModel extends TypeModel {

    public String label;

    // type 0: building or floor entry, type 1: faculty entry
    public ListItemFloorFacultyModel(JSONObject jsonObject) {
        // The checks run in order, so build_name wins over floor and faculty_name. With none of
        // the keys present, type is untouched and label stays null.
        if (jsonObject.has("build_name")) {
            type = 0;
            label = jsonObject.optString("build_name");
        } else if (jsonObject.has("floor") && jsonObject.has("faculty_name")) {
            // Example: floor "3F" with faculty_name "ENT" gives "3F   ENT" and type 1.
            label = jsonObject.optString("floor") + "   " + jsonObject.optString("faculty_name");
            type = 1;
        } else if (jsonObject.has("floor")) {
            type = 0;
            label = jsonObject.optString("floor");
        } else if (jsonObject.has("faculty_name")) {
            type = 1;
            label = jsonObject.optString("faculty_name");
        }
    }
}
