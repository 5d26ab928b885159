/*
 * One option of a question, read from the JSON id and text; checked starts false and is not read
 * from JSON.
 */
package zj.health.patient.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 问题的一个选项；checked 为是否选中。
 */
public class ListItemQuestionItem implements Serializable {

	public long id;
	public String text;
	public boolean checked;

	public ListItemQuestionItem(JSONObject json) {
		id = json.optLong("id");
		text = json.optString("text");
	}
}
