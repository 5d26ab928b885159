package zj.health.patient.activitys.healthpedia.fristaid;

import android.support.v4.app.Fragment;

import com.squareup.otto.Subscribe;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.EncyclopediaActivity;
import zj.health.patient.event.FristAidEvent;

/**
 * First aid categories; a category opens its entries, an entry its detail. The header shows the
 * name of what was opened last.
 */
public class FristAidFristListActivity extends EncyclopediaActivity {

	@Override
	protected int getTitleId() {
		return R.string.healthpedia_fristaid;
	}

	@Override
	protected Fragment createList(long classId) {
		return FristAidListFragment.newInstance(classId);
	}

	@Override
	protected int getDetailType() {
		// This must equal FristAidListFragment's type, 3, so that details load the same kind as
		// the lists.
		return 3;
	}

	/**
	 * Both category rows and entry rows post FristAidEvent; open() tells them apart by back stack
	 * depth.
	 */
	@Subscribe
	public void onFristAid(FristAidEvent event) {
		open(event.id, event.name);
	}
}
