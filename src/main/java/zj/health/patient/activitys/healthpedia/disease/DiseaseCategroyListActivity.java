package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * Disease categories; a category opens its diseases by letter, a disease its detail. The header
 * shows the name of what was opened last.
 */
public class DiseaseCategroyListActivity extends BaseFragmentActivity implements FragmentManager.OnBackStackChangedListener {

	private HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		header = new HeaderView(this).setTitleRes(R.string.healthpedia_disease);
		getSupportFragmentManager().addOnBackStackChangedListener(this);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content, new DiseaseCategoryFragment()).commit();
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
	public void onCategory(ListItemDepartModel category) {
		open(DiseaseListFragment.newInstance(category.id), category.name);
	}

	@Subscribe
	public void onDisease(ListItemDiseaseModel disease) {
		open(DetailFragment.newInstance(disease.id, 1), disease.name);
	}

	private void open(Fragment fragment, String title) {
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(title).commit();
	}

	@Override
	public void onBackStackChanged() {
		FragmentManager manager = getSupportFragmentManager();
		int count = manager.getBackStackEntryCount();
		if (count == 0) {
			header.setTitleRes(R.string.healthpedia_disease);
		} else {
			header.setTitle(manager.getBackStackEntryAt(count - 1).getName());
		}
	}
}
