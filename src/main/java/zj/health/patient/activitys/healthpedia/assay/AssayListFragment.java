package zj.health.patient.activitys.healthpedia.assay;

import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.activitys.healthpedia.EncyclopediaListFragment;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.event.AssayEvent;
import zj.health.patient.model.ListItemDepartModel;

/**
 * The lab test categories (class id 0) or the lab tests of one category; a click posts an
 * AssayEvent.
 */
public class AssayListFragment extends EncyclopediaListFragment {

	public static AssayListFragment newInstance(long classId) {
		return withClass(new AssayListFragment(), classId);
	}

	@Override
	protected final BaseAdapter createAdapter(List items) {
		return new ListItemAssayAdapter(getActivity(), items);
	}

	@Override
	protected final int getType() {
		// 5 is lab test, the same value AssayCategoryActivity passes to DetailFragment.
		return 5;
	}

	@Override
	protected final Object createEvent(ListItemDepartModel model) {
		// The row's id and name go on the bus; the name later becomes the header title.
		return new AssayEvent(model.id, model.name);
	}
}
