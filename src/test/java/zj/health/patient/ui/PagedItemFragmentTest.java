/*
 * Robolectric test that starts TestServer, builds the department list screen and reaches its list
 * through the fragment in R.id.content. It waits for the first page, fakes a scroll to the list's
 * end to fetch the second, then taps a row and checks the intent the activity started.
 */
package zj.health.patient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.lanrelor.lsrmyy.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.R;
import zj.health.patient.activitys.hospital.doctor2.DepartmentListActivity;
import zj.health.patient.activitys.hospital.doctor2.DoctorListActivity;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;

@RunWith(RobolectricTestRunner.class)
public class PagedItemFragmentTest {

	/**
	 * The hospital's 11 departments come in two pages: the second when the list's end is reached;
	 * a tapped row goes over the bus to the screen, which opens that department's doctors.
	 */
	@Test
	public void loadsTwoPagesAndPostsTheTappedRow() throws Exception {
		TestServer.start();
		DepartmentListActivity activity = Robolectric.buildActivity(DepartmentListActivity.class)
				.setup().get();
		final DepartClassFragment fragment = (DepartClassFragment) activity
				.getSupportFragmentManager().findFragmentById(R.id.content);
		final ListView list = fragment.getListView();
		// The first page holds 10 rows, and the scroll below only counts as reaching the end once
		// they are all in the adapter.
		TestServer.waitFor(() -> list.getAdapter().getCount() == 10);

		// The arguments are first visible 0, visible count 10 and total 10, so 0 + 10 reaches the
		// total, which is the end of the list.
		fragment.onScroll(list, 0, 10, 10);
		TestServer.waitFor(() -> list.getAdapter().getCount() == 11);
		assertFalse(fragment.getRequestListener().hasMore());

		ListItemDepartModel second = (ListItemDepartModel) list.getItemAtPosition(1);
		// Position 1 and id 1 match the row read above, and no row view is passed.
		list.performItemClick(null, 1, 1);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(DoctorListActivity.class.getName(), opened.getComponent().getClassName());
		// A missing extra gives the default 0, so it fails unless the row's id is 0.
		assertEquals(second.id, opened.getLongExtra("class_id", 0));
		assertEquals(second.name, opened.getStringExtra("class_name"));
	}
}
