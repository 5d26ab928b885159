/*
 * Reads a vaccine row's id, name, key and value from JSON; a missing key gives 0 or an empty
 * string.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 疫苗列表项：key 为标题，value 为说明（可为空）。
 */
public class ListItemVaccineModel {

	public long id;
	public String name, key, value;

	public ListItemVaccineModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		key = json.optString("key");
		value = json.optString("value");
	}
}
