/*
 * Reads one nearby place from JSON.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医院周边的一处地点；distance 为到医院的距离（米）。
 */
public class ListItemHospitalPeriheryModel {

	public String name, address;
	public int distance;
	public double latitude, longitude;

	public ListItemHospitalPeriheryModel(JSONObject json) {
		name = json.optString("name");
		address = json.optString("address");
		distance = json.optInt("distance");
		// optDouble gives NaN, not 0, for a missing or non-numeric key, while optInt above gives
		// 0.
		latitude = json.optDouble("latitude");
		longitude = json.optDouble("longitude");
	}
}
