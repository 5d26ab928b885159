package zj.health.patient.activitys.healthpedia.medicine;

import android.support.v4.app.Fragment;

import com.squareup.otto.Subscribe;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.EncyclopediaActivity;
import zj.health.patient.event.MedicineEvent;

/**
 * Medicine categories; a category opens its medicines, a medicine its detail. The header shows the
 * name of what was opened last.
 */
public class MedicineCategroyListActivity extends EncyclopediaActivity {

	@Override
	protected int getTitleId() {
		return R.string.healthpedia_medicine;
	}

	@Override
	protected Fragment createList(long classId) {
		return MedicineListFragment.newInstance(classId);
	}

	@Override
	protected int getDetailType() {
		// This must equal MedicineListFragment's type, 2, so that details load the same kind as
		// the lists.
		return 2;
	}

	/**
	 * Both category rows and medicine rows post MedicineEvent; open() tells them apart by back
	 * stack depth.
	 */
	@Subscribe
	public void onMedicine(MedicineEvent event) {
		open(event.id, event.name);
	}
}
