/*
 * Reads a disease's id, name and letter from JSON; missing keys give 0 or an empty string.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 疾病列表项；letter 为拼音首字母，按它分组。
 */
public class ListItemDiseaseModel {

	public long id;
	public String name, letter;

	public ListItemDiseaseModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		letter = json.optString("letter");
	}
}
