/*
 * Reads a symptom's id and name from JSON; missing keys give 0 and an empty string.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 症状项。
 */
public class ListItemPossibleSymptomModel {

	public long id;
	public String name;

	public ListItemPossibleSymptomModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
