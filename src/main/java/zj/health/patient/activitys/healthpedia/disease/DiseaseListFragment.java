/*
 * Reads the category id from its arguments and requests that category's kind-1 entries as
 * ListItemDiseaseModel rows. The rows are shown through a DiseaseLetterAdapter that is kept in a
 * field. Once the activity exists, a CustomSearchView is wired to the adapter's filter. Loaded
 * rows go straight into the adapter, and a click posts the row, which
 * DiseaseCategroyListActivity's ListItemDiseaseModel subscriber opens as a detail.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.task.EncyclopediaListTask;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases of one category in letter order, narrowed by the name typed in its search bar; a
 * click posts the disease on the bus.
 */
public class DiseaseListFragment extends PagedItemFragment {

	long classId;
	/**
	 * Set by createAdapter and used by both onActivityCreated and onLoadFinish.
	 */
	private DiseaseLetterAdapter adapter;

	public static DiseaseListFragment newInstance(long classId) {
		DiseaseListFragment fragment = new DiseaseListFragment();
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
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// adapter must already exist here, so createAdapter has to run before this point, or this
		// line throws NullPointerException.
		new CustomSearchView(getActivity()).setHint(R.string.healthpedia_disease_search_hint)
				.setFilter(adapter.getFilter());
	}

	@Override
	public int getLayoutId() {
		return R.layout.healthpedia_disease_list;
	}

	@Override
	protected final List createItemList() {
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	protected final BaseAdapter createAdapter(List items) {
		adapter = new DiseaseLetterAdapter(getActivity(), items);
		return adapter;
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// A non-zero classId sends api.encyclopedia.list with class_id.
		return new EncyclopediaListTask(getActivity(), this).setClass(1, classId, ListItemDiseaseModel.class);
	}

	/**
	 * Through the adapter, so that a filter typed before the answer came still gets the diseases.
	 */
	@Override
	public void onLoadFinish(List list) {
		adapter.addItems(list);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		if (isItemClickable()) {
			// The row's class, ListItemDiseaseModel, routes it to onDisease, which opens the
			// detail.
			BusProvider.getInstance().post(l.getItemAtPosition(position));
		}
	}
}
