/*
 * Reads a doctor row from JSON. imageUrl comes from "photo", position from "title" and goodAt from
 * "good_at".
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 医生列表项。
 */
public class ListItemDoctor {

	public long id;
	public String name, imageUrl, position, goodAt;

	public ListItemDoctor(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		imageUrl = json.optString("photo");
		position = json.optString("title");
		goodAt = json.optString("good_at");
	}
}
