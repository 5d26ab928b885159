/*
 * A department row built from the JSON id and name. As an AdapterSingleKeyListener, it gives
 * FactoryAdapter its name as the single key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 科室列表项，列表中显示科室名。
 */
public class ListItemDepartModel implements FactoryAdapter.AdapterSingleKeyListener {

	public long id;
	public String name;

	public ListItemDepartModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}

	@Override
	public final String getSingleKey() {
		return name;
	}
}
