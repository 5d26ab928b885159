/*
 * Builds an inspection report header from JSON and turns its "list" array into
 * InspectDetailItemsModel entries with ParseUtil.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class InspectDetailModel {

    public String date, specimenNo, specimenName, reviewerName, reviewDate, reviewTime, doctorName;
    public ArrayList items;

    public InspectDetailModel(JSONObject object) {
        date = object.optString("n_date");
        specimenNo = object.optString("specimen_no");
        specimenName = object.optString("specimen_name");
        reviewerName = object.optString("reviewer_name");
        reviewDate = object.optString("review_date");
        reviewTime = object.optString("review_time");
        doctorName = object.optString("doctor_name");
        JSONArray array = object.optJSONArray("list");
        // items has not been assigned yet when passed in, so the field ends up holding whatever
        // parseList returns for the array.
        items = ParseUtil.parseList(items, array, InspectDetailItemsModel.class);
    }
}
