/*
 * Copies seven hospital text fields from JSON keys of the same names; a missing key gives an empty
 * string.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医院基本信息；传入 null 时各字段为空串。
 */
public class HospitalDetail {

	public String name, place, traffic, web, phone, depart, description;

	public HospitalDetail(JSONObject json) {
		// Putting an empty object in place of null lets every optString below run without its own
		// null check.
		if (json == null) {
			json = new JSONObject();
		}
		name = json.optString("name");
		place = json.optString("place");
		traffic = json.optString("traffic");
		web = json.optString("web");
		phone = json.optString("phone");
		depart = json.optString("depart");
		description = json.optString("description");
	}
}
