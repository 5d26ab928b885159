package zj.health.patient.activitys.healthpedia.fristaid;

import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.activitys.healthpedia.EncyclopediaListFragment;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.event.FristAidEvent;
import zj.health.patient.model.ListItemDepartModel;

/**
 * The first aid categories (class id 0) or the first aid entries of one category; a click posts a
 * FristAidEvent.
 */
public class FristAidListFragment extends EncyclopediaListFragment {

	public static FristAidListFragment newInstance(long classId) {
		return withClass(new FristAidListFragment(), classId);
	}

	@Override
	protected final BaseAdapter createAdapter(List items) {
		return new ListItemFristAidAdapter(getActivity(), items);
	}

	@Override
	protected final int getType() {
		// 3 is first aid, the same value FristAidFristListActivity passes to DetailFragment.
		return 3;
	}

	@Override
	protected final Object createEvent(ListItemDepartModel model) {
		// Category rows and entry rows both post this event, with the row's id and name.
		return new FristAidEvent(model.id, model.name);
	}
}
