package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.disease.task.EncyclopediaListTask;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.event.AssayEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The lab test categories (class id 0) or the lab tests of one category; a click posts an
 * AssayEvent.
 */
public class AssayListFragment extends PagedItemFragment {

	long classId;

	public static AssayListFragment newInstance(long classId) {
		AssayListFragment fragment = new AssayListFragment();
		Bundle args = new Bundle();
		args.putLong("class_id", classId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		classId = getArguments().getLong("class_id");
	}

	@Override
	protected final List createItemList() {
		return new ArrayList<ListItemDepartModel>();
	}

	@Override
	protected final BaseAdapter createAdapter(List items) {
		return new ListItemAssayAdapter(getActivity(), items);
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		return new EncyclopediaListTask(getActivity(), this).setClass(5, classId, ListItemDepartModel.class);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		if (isItemClickable()) {
			ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
			BusProvider.getInstance().post(new AssayEvent(model.id, model.name));
		}
	}
}
