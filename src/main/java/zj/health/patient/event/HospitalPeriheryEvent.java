package zj.health.patient.event;

import java.util.List;

/**
 * Used in two forms: visibility with a page index, or a page of items with a total; the fields of
 * the other form keep their defaults.
 */
public class HospitalPeriheryEvent {
	public HospitalPeriheryEvent(boolean visible,int pageIndex)
	{
		this.visible = visible;
		this.pageIndex = pageIndex;
	}

	public HospitalPeriheryEvent(List items, int total) {
		this.items = items;
		this.total = total;
	}
	public List items;
	public int pageIndex;
	public int total;
	public boolean visible;
}
