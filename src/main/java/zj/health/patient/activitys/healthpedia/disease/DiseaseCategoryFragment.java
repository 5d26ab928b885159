/*
 * Requests kind 1 with class id 0, that is the disease categories, as ListItemDepartModel rows and
 * shows them through DiseaseListAdapter. A click posts the row's model itself, and
 * DiseaseCategroyListActivity's ListItemDepartModel subscriber opens that category's diseases.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.task.EncyclopediaListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The disease categories; a click posts the category on the bus.
 */
public class DiseaseCategoryFragment extends PagedItemFragment {

	@Override
	protected final List createItemList() {
		return new ArrayList<ListItemDepartModel>();
	}

	@Override
	protected final BaseAdapter createAdapter(List items) {
		return new DiseaseListAdapter(getActivity(), items);
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// Class id 0 makes EncyclopediaListTask call api.encyclopedia.category.list without a
		// class_id.
		return new EncyclopediaListTask(getActivity(), this).setClass(1, 0, ListItemDepartModel.class);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		if (isItemClickable()) {
			// The posted object's class, ListItemDepartModel, selects which subscriber gets it.
			BusProvider.getInstance().post(l.getItemAtPosition(position));
		}
	}
}
