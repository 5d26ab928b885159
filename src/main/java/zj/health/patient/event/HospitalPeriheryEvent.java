package zj.health.patient.event;

import java.util.List;

/**
 * Used in two forms: visibility with the load's message code, or a page of items with their
 * category; the fields of the other form keep their defaults.
 */
public class HospitalPeriheryEvent {
	public HospitalPeriheryEvent(boolean visible,int code)
	{
		this.visible = visible;
		this.code = code;
	}

	public HospitalPeriheryEvent(List items, int category) {
		this.items = items;
		this.category = category;
	}
	public List items;
	public int code;
	public int category;
	public boolean visible;
}
