package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.event.AssayEvent;

/**
 * Lab test categories; a category opens its lab tests, an entry its detail. The header shows the
 * name of what was opened last.
 */
public class AssayCategoryActivity extends BaseFragmentActivity implements FragmentManager.OnBackStackChangedListener {

	private HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		header = new HeaderView(this).setTitleRes(R.string.healthpedia_assay);
		getSupportFragmentManager().addOnBackStackChangedListener(this);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content, AssayListFragment.newInstance(0)).commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onAssay(AssayEvent event) {
		// Until a category is open the rows are categories; after that they are lab tests.
		Fragment fragment = getSupportFragmentManager().getBackStackEntryCount() == 0
				? AssayListFragment.newInstance(event.id) : DetailFragment.newInstance(event.id, 5);
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(event.name).commit();
	}

	@Override
	public void onBackStackChanged() {
		FragmentManager manager = getSupportFragmentManager();
		int count = manager.getBackStackEntryCount();
		if (count == 0) {
			header.setTitleRes(R.string.healthpedia_assay);
		} else {
			header.setTitle(manager.getBackStackEntryAt(count - 1).getName());
		}
	}
}
