/*
 * Shows paged doctor search results for one keyword. It plugs into `PagedItemFragment` with an
 * item list, a doctor adapter and a `DoctorSearchListTask` built from the keyword, plus its own
 * loading and empty-result text. The keyword comes from the arguments set in `newInstance`, or
 * from saved state, and `setKeyword` lets `DoctorSearchActivity` change it. A click on a result
 * opens `DoctorDetailActivity` directly, without going through the bus.
 */
package zj.health.patient.activitys.hospital.doctor2;

import zj.health.patient.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor2.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment {

	/**
	 * Read by `createRequestListener`, so it must be set before the request is built and updated
	 * through `setKeyword` for later searches.
	 */
	String keyword;
	
	public static DoctorSearchFragment newInstance(String keyword) {
		DoctorSearchFragment fragment = new DoctorSearchFragment();
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			// Without arguments the keyword stays null and the task is built with a null keyword.
			if (args != null) {
				keyword = args.getString("keyword");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	
	/**
	 * Only updates the field; `DoctorSearchActivity` also sets the keyword on the existing task
	 * before refreshing.
	 */
	public final void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs in `onActivityCreated`, after `onCreate`, and sets the text shown while a search is
		// loading.
		setLoadingTextId(R.string.doctor_search_loading);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final List createItemList() {
		return new ArrayList<ListItemDoctor>();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// Builds a fresh task with this fragment as the listener, which
		// `DoctorSearchListTask.onDataLoaded` requires.
		return new DoctorSearchListTask(getActivity(), this).setKeyword(keyword);
	}

	@Override
	protected final FactoryAdapter createAdapter(List list) {
		return new ListItemDoctorAdapter(getActivity(), list);
	}

	@Override
	public final int getEmptyTextId() {
		// The text shown when a search returns no doctors.
		return R.string.doctor_search_empty;
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		// The base handler runs first; `isItemClickable` then decides whether the click opens the
		// detail screen.
		super.onListItemClick(l, v, position, id);

		if (isItemClickable()) {
			ListItemDoctor val = (ListItemDoctor) l.getItemAtPosition(position);
			
			Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
			// Sends the doctor's id and name under "class_id" and "class_name" because
			// `DoctorDetailActivity` reads those keys.
			intent.putExtra("class_id", val.id);
			intent.putExtra("class_name", val.name);
			startActivity(intent);
		}
	}
}
