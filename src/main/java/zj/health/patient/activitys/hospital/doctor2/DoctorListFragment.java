/*
 * Lists doctors for one department id in a paged list. It plugs into `PagedItemFragment` by
 * providing the item list, an adapter and the request that loads pages. `newInstance` stores a
 * type of 1 and the id in the arguments, and `onCreate` reads them back or restores them from
 * saved state; `createRequestListener` uses both to build a `DoctorListTask`. A click posts a
 * `DoctorEvent` on the Otto bus, which `DoctorListActivity` handles while it is resumed.
 */
package zj.health.patient.activitys.hospital.doctor2;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor2.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorListFragment extends PagedItemFragment {

	/**
	 * Selects which request `createRequestListener` builds; `newInstance` always sets it to 1.
	 */
	int type;
	long id;

	public static DoctorListFragment newInstance(long id) {
		DoctorListFragment fragment = new DoctorListFragment();
		Bundle args = new Bundle();
		// Type 1 is the only value createRequestListener handles.
		args.putInt("type", 1);
		args.putLong("id", id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On a restore, the values come from saved state and the arguments are not read again.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			// Without arguments type stays 0 and createRequestListener returns null.
			if (args != null) {
				type = args.getInt("type");
				id = args.getLong("id");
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
		// A new empty list that `createAdapter` receives and the loaded pages fill.
		return new ArrayList<ListItemDoctor>();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// Any type other than 1 leaves this null, and that null is what gets returned.
		DoctorListTask task = null;
		switch (type) {
		case 1:
			// Passes the stored id as the faculty id of the doctor2 list request, with this
			// fragment as the listener.
			task = new DoctorListTask(getActivity(), this).setFacultyId(id);
			break;
		default:
			break;
		}
		return task;
	}

	@Override
	protected final FactoryAdapter createAdapter(List list) {
		return new ListItemDoctorAdapter(getActivity(), list);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		// The base handler runs first; `isItemClickable` then decides whether the click is acted
		// on.
		super.onListItemClick(l, v, position, id);
		
		if(isItemClickable()){
			// The adapter's items are `ListItemDoctor`, so the cast holds for rows that come from
			// the loaded list.
			ListItemDoctor val = (ListItemDoctor)l.getItemAtPosition(position);
			DoctorEvent ev = new DoctorEvent(val.id, val.name);
			// The event goes to whichever subscriber is registered at that moment, here
			// `DoctorListActivity` while it is resumed.
			BusProvider.getInstance().post(ev);
		}
		
	}

}
