package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * An encyclopedia entry's screen: its categories, a category's entries, an entry's detail. The
 * header shows the name of what was opened last. The subclasses subscribe to the clicks their
 * lists post (otto finds only the concrete class's methods) and open what was clicked.
 */
public abstract class EncyclopediaActivity extends BaseFragmentActivity implements FragmentManager.OnBackStackChangedListener {

	private HeaderView header;

	/** The title while the categories show. */
	protected abstract int getTitleId();

	/** The entries of a category; with class id 0, the categories. */
	protected abstract Fragment createList(long classId);

	/** The entry kind DetailFragment loads. */
	protected abstract int getDetailType();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		header = new HeaderView(this).setTitleRes(getTitleId());
		getSupportFragmentManager().addOnBackStackChangedListener(this);
		// On recreation the fragment manager restores the fragments itself, so the categories are
		// added only on a fresh start.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content, createList(0)).commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered only while resumed, so clicks posted while paused reach no subscriber here.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	/**
	 * Until a category is open the rows are categories; after that they are entries.
	 */
	protected final void open(long id, String name) {
		// A back stack count of 0 means the categories are showing, so the click was a category.
		// Any deeper count means entries are showing. This assumes exactly two list levels.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			openList(id, name);
		} else {
			openDetail(id, name);
		}
	}

	protected final void openList(long classId, String name) {
		show(createList(classId), name);
	}

	protected final void openDetail(long id, String name) {
		show(DetailFragment.newInstance(id, getDetailType()), name);
	}

	private void show(Fragment fragment, String title) {
		// The title is stored as the back stack entry name, and onBackStackChanged reads it back
		// for the header.
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(title).commit();
	}

	@Override
	public void onBackStackChanged() {
		FragmentManager manager = getSupportFragmentManager();
		int count = manager.getBackStackEntryCount();
		// At the root there is no entry name, so the kind's own title comes back.
		if (count == 0) {
			header.setTitleRes(getTitleId());
		} else {
			header.setTitle(manager.getBackStackEntryAt(count - 1).getName());
		}
	}
}
