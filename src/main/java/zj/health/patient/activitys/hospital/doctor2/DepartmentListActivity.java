/*
 * Shows the department list and is the entry point into doctor search. `onCreate` places a
 * `DepartClassFragment` in the content area and sets up a search box that opens
 * `DoctorSearchActivity` with the typed keyword. While the activity is resumed it listens on the
 * Otto bus for `DepartEvent` and opens `DoctorListActivity` for the chosen department, passing its
 * id and name as "class_id" and "class_name".
 */
package zj.health.patient.activitys.hospital.doctor2;

import zj.health.patient.R;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

	/**
	 * Kept as a field, but this class only configures it during `onCreate`.
	 */
	private CustomSearchView searchView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_content);
		
		HeaderView header = new HeaderView(this);
		// `setTitleRes` returns the header, so the left icon is set in the same chain.
		header.setTitleRes(R.string.department_list_title).setLeftSmallIcon();
		
		searchView = new CustomSearchView(this);
		searchView.setEmptyMessageId(R.string.department_search_hint)
			.setOnSearchListener(this)
			.setHint(R.string.department_search_hint);
		
		// The fragment receives the arguments 3 and the hospital id 749 that
		// `DoctorSearchListTask` also sends.
		DepartClassFragment fragment = DepartClassFragment.newInstance(3, 749L);
		// `replace` swaps out whatever fragment is already in R.id.content, so each `onCreate`
		// shows a single department fragment.
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
	}
	
	@Override
	public final boolean isSearchEnabled() {
		return true;
	}

	@Override
	public final void onSearch(String keyword) {
		Intent intent = new Intent(this, DoctorSearchActivity.class);
		intent.putExtra("keyword", keyword);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering in `onResume` and unregistering in `onPause` limits `DepartEvent` delivery
		// to the time this activity is in the foreground.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(DepartEvent ev){
		Intent intent = new Intent(this, DoctorListActivity.class);
		intent.putExtra("class_id", ev.id);
		intent.putExtra("class_name", ev.name);
		startActivity(intent);
	}
}
