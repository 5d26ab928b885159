/*
 * Copies a doctor's details from JSON. "title" goes to position, "good_at" to good and "photo" to
 * imageUrl. A missing key gives an empty string.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医生详情；传入 null 时各字段为空串。
 */
public class DoctorDetail {

	public String name, position, good, time, place, fee, imageUrl;

	public DoctorDetail(JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		name = json.optString("name");
		position = json.optString("title");
		good = json.optString("good_at");
		time = json.optString("time");
		place = json.optString("place");
		fee = json.optString("fee");
		imageUrl = json.optString("photo");
	}
}
