/*
 * Supplies EncyclopediaListFragment with the medicine kind's parts: type 2 for the request,
 * MedicineListAdapter for the rows, and a MedicineEvent built from the clicked row.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.activitys.healthpedia.EncyclopediaListFragment;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.event.MedicineEvent;
import zj.health.patient.model.ListItemDepartModel;

/**
 * The medicine categories (class id 0) or the medicines of one category; a click posts a
 * MedicineEvent.
 */
public class MedicineListFragment extends EncyclopediaListFragment {

	public static MedicineListFragment newInstance(long classId) {
		return withClass(new MedicineListFragment(), classId);
	}

	@Override
	protected final BaseAdapter createAdapter(List items) {
		return new MedicineListAdapter(getActivity(), items);
	}

	@Override
	protected final int getType() {
		return 2;
	}

	@Override
	protected final Object createEvent(ListItemDepartModel model) {
		// MedicineCategroyListActivity passes this id and name to open, which treats them as a
		// category or an entry depending on the back stack.
		MedicineEvent event = new MedicineEvent();
		event.id = model.id;
		event.name = model.name;
		return event;
	}
}
