/*
 * Shows doctor search results and lets the user search again in place. `onCreate` reads the
 * keyword from the intent (or restores it), shows a `DoctorSearchFragment` for it and fills the
 * search view with that keyword. When a different keyword is entered, `onSearch` updates the
 * keyword in this activity, in the fragment and in the fragment's existing request, then refreshes
 * the list.
 */
package zj.health.patient.activitys.hospital.doctor2;

import zj.health.patient.R;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor2.task.DoctorSearchListTask;

public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

	/**
	 * The keyword currently shown; `onSearch` compares new input against it so that repeating the
	 * same search does nothing.
	 */
	String keyword;
	
	private CustomSearchView searchView;

	private DoctorSearchFragment searchFragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_content);
		
		if(savedInstanceState == null){
			keyword = getIntent().getStringExtra("keyword");
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		// The fragment is created with the keyword, and its request picks up that keyword when it
		// is built.
		searchFragment = DoctorSearchFragment.newInstance(keyword);
		getSupportFragmentManager().beginTransaction().replace(R.id.content, searchFragment).commit();
		
		HeaderView header = new HeaderView(this);
		header.setTitleRes(R.string.doctor_search_title);
		
		// The search view is prefilled with the current keyword, so the user starts from the term
		// being shown.
		searchView = new CustomSearchView(this);
		searchView
			.setButtonGone(false)
			.setText(keyword)
			.setEmptyMessageId(R.string.department_search_hint)
			.setHint(R.string.department_search_hint)
			.setOnSearchListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public final boolean isSearchEnabled() {
		return true;
	}
	
	@Override
	public final void onSearch(String keyword) {
		if(searchFragment != null){
			// Calls `equals` on the stored keyword, so a null keyword from the intent makes this
			// throw `NullPointerException`.
			if(!this.keyword.equals(keyword)){
				this.keyword = keyword;
				// Updating the fragment means any request it builds later also uses the new
				// keyword.
				searchFragment.setKeyword(keyword);
				// The cast holds because `DoctorSearchFragment.createRequestListener` builds a
				// `DoctorSearchListTask`; the live task gets the new keyword before `refresh`
				// reloads from the first page.
				DoctorSearchListTask task = (DoctorSearchListTask) searchFragment.getRequestListener();
				task.setKeyword(keyword);
				searchFragment.refresh();
			}
		}
	}

	
}
