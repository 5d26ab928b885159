package zj.health.patient.activitys.healthpedia.assay;

import android.support.v4.app.Fragment;

import com.squareup.otto.Subscribe;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.EncyclopediaActivity;
import zj.health.patient.event.AssayEvent;

/**
 * Lab test categories; a category opens its lab tests, an entry its detail. The header shows the
 * name of what was opened last.
 */
public class AssayCategoryActivity extends EncyclopediaActivity {

	@Override
	protected int getTitleId() {
		return R.string.healthpedia_assay;
	}

	@Override
	protected Fragment createList(long classId) {
		return AssayListFragment.newInstance(classId);
	}

	@Override
	protected int getDetailType() {
		// This must equal AssayListFragment's type, 5, so that details load the same kind as the
		// lists.
		return 5;
	}

	/**
	 * Both category rows and lab test rows post AssayEvent; open() tells them apart by back stack
	 * depth.
	 */
	@Subscribe
	public void onAssay(AssayEvent event) {
		open(event.id, event.name);
	}
}
