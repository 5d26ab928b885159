/*
 * A self-check question built from JSON, with its options parsed into a list; compareTo orders
 * questions by ascending sort.
 */
package zj.health.patient.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * 自诊问题及其选项，按 sort 排序；number 为显示的题号。
 */
public class ListItemQuestion implements Comparable<ListItemQuestion>, Serializable {

	public long id;
	public String title;
	public int sort, number;
	public ArrayList<ListItemQuestionItem> options = new ArrayList<ListItemQuestionItem>();

	public ListItemQuestion(JSONObject json) {
		id = json.optLong("id");
		title = json.optString("title");
		sort = json.optInt("sort");
		ParseUtil.parseList(options, json.optJSONArray("options"), ListItemQuestionItem.class);
	}

	@Override
	public int compareTo(ListItemQuestion another) {
		// For example, sort 2 against sort 5 gives -3, so the question with sort 2 comes first.
		return sort - another.sort;
	}
}
