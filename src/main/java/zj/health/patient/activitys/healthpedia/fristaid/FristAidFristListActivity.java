package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.event.FristAidEvent;

/**
 * First aid categories; a category opens its entries, an entry its detail. The header shows the
 * name of what was opened last.
 */
public class FristAidFristListActivity extends BaseFragmentActivity implements FragmentManager.OnBackStackChangedListener {

	private HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		header = new HeaderView(this).setTitleRes(R.string.healthpedia_fristaid);
		getSupportFragmentManager().addOnBackStackChangedListener(this);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content, FristAidListFragment.newInstance(0)).commit();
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
	public void onFristAid(FristAidEvent event) {
		// Until a category is open the rows are categories; after that they are first aid entries.
		Fragment fragment = getSupportFragmentManager().getBackStackEntryCount() == 0
				? FristAidListFragment.newInstance(event.id) : DetailFragment.newInstance(event.id, 3);
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(event.name).commit();
	}

	@Override
	public void onBackStackChanged() {
		FragmentManager manager = getSupportFragmentManager();
		int count = manager.getBackStackEntryCount();
		if (count == 0) {
			header.setTitleRes(R.string.healthpedia_fristaid);
		} else {
			header.setTitle(manager.getBackStackEntryAt(count - 1).getName());
		}
	}
}
