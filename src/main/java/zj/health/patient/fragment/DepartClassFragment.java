/*
 * Shows a paged list of departments whose source depends on type. Type 1 loads first-class
 * departments, type 2 loads second-class departments under the parent id, and type 3 loads a
 * hospital's departments for that id. newInstance stores type and id as arguments, which are read
 * into the fields on first creation, and Bundles handles saved state after that. Clicking a row
 * posts a DepartEvent with the department's id and name.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor2.task.HospitalDepartListTask;
import zj.health.patient.adapter.DepartListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.task.DepartFristClassListTask;
import zj.health.patient.task.DepartSecondClassListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DepartClassFragment extends PagedItemFragment {

	private static final String ARG_TYPE = "type";
	private static final String ARG_ID = "id";
	int type;
	long departId;

	/**
	 * parentId is read back as departId, and its meaning follows type.
	 */
	public static DepartClassFragment newInstance(int type, long parentId ) {
		DepartClassFragment fragment = new DepartClassFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_TYPE , type);
		args.putLong(ARG_ID, parentId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on first creation; when there is saved state, Bundles restores
		// the fragment instead.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			// Without arguments, type and departId both stay 0.
			if (args != null) {
				type = args.getInt(ARG_TYPE);
				departId = args.getLong(ARG_ID);
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final List createItemList() {
		// Returns a new empty list on each call.
		return new ArrayList();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		ListPagerRequestListener task = null;
		// Any type other than 1, 2 or 3 leaves the listener null.
		switch (type) {
			case 1:
				task = new DepartFristClassListTask(getActivity(), this);
				break;
			case 2:
				task = new DepartSecondClassListTask(getActivity(),this).setParentId(departId);
				break;
			case 3:
				// The same id field is used as the hospital id here, so callers pass a hospital id
				// as parentId when type is 3.
				task = new HospitalDepartListTask(getActivity(),this).setHospitalId(departId);
		}
		return task;
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new DepartListAdapter(getActivity(), items);
	}

	@Override
	public final void onListItemClick(ListView listView, View view, int position, long id) {
		super.onListItemClick(listView, view, position, id);
		// The event is posted only while isItemClickable() is true.
		if (isItemClickable()) {
			// Reads the item from the list view, so every adapter item must be a
			// ListItemDepartModel or this throws ClassCastException.
			ListItemDepartModel model = (ListItemDepartModel)listView.getItemAtPosition(position);
			DepartEvent event = new DepartEvent(model.id,model.name);

			BusProvider.getInstance().post(event);
		}
	}

}
