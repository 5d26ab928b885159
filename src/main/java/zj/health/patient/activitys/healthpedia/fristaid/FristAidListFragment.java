package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.disease.task.EncyclopediaListTask;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.event.FristAidEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The first aid categories (class id 0) or the first aid entries of one category; a click posts a
 * FristAidEvent.
 */
public class FristAidListFragment extends PagedItemFragment {

	long classId;

	public static FristAidListFragment newInstance(long classId) {
		FristAidListFragment fragment = new FristAidListFragment();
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
		return new ListItemFristAidAdapter(getActivity(), items);
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		return new EncyclopediaListTask(getActivity(), this).setClass(3, classId, ListItemDepartModel.class);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		if (isItemClickable()) {
			ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
			BusProvider.getInstance().post(new FristAidEvent(model.id, model.name));
		}
	}
}
