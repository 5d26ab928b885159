/*
 * Robolectric tests that drive the doctor screens as a user would, starting either from the home
 * screen or straight from an intent, against the local server started by TestServer.start. Each
 * step clicks a view and takes the intent that the current screen started from its shadow. It
 * checks that the intent targets the expected activity and builds that activity through open,
 * which records the controller so that closeScreens can tear it down after the test. Lists are
 * read through the ListFragment in R.id.content, and asynchronous loads are awaited with
 * TestServer.waitFor. Most screens are recreated before the checks, so their loaded data must
 * survive a configuration change.
 */
package zj.health.patient.activitys.hospital.doctor2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.TestServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.R;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.model.ListItemDoctor;

@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

	/** Screens left open; they leave the (app-wide) bus when the test ends. */
	private final List<ActivityController<?>> open = new ArrayList<ActivityController<?>>();

	/**
	 * Runs after each test: every recorded controller goes through pause, stop and destroy in the
	 * order it was opened, so no screen from this test is still resumed when the next test starts.
	 */
	@After
	public void closeScreens() {
		for (ActivityController<?> screen : open) {
			screen.pause().stop().destroy();
		}
	}

	/**
	 * Builds the screen only after checking the intent's target, so a click that started the wrong
	 * activity fails here rather than at a later cast; setup drives the activity through create,
	 * start and resume.
	 */
	private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
		// If the click started nothing, getNextStartedActivity returns null and this line throws a
		// NullPointerException instead of an assertion failure.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		open.add(controller);
		return controller;
	}

	/**
	 * The screen must host a ListFragment under R.id.content; any other fragment there makes the
	 * cast throw.
	 */
	private static ListView list(FragmentActivity screen) {
		return ((ListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content)).getListView();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Every adapter item must be a ListItemDoctor; names keep list order because the tests compare
	 * them as exact lists.
	 */
	private static List<String> doctorNames(ListView rows) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			names.add(((ListItemDoctor) rows.getItemAtPosition(i)).name);
		}
		return names;
	}

	/** Home's departments shortcut: the hospital's departments, recreated once, when loaded. */
	private ActivityController<DepartmentListActivity> openDepartments() throws Exception {
		// The server must be running before Home is built, so that the first loads reach it.
		TestServer.start();
		HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
		home.findViewById(R.id.depart).performClick();
		ActivityController<DepartmentListActivity> departs = open(DepartmentListActivity.class,
				shadowOf(home).getNextStartedActivity()).recreate();
		// Taken after the recreate, so the list belongs to the new instance rather than to the one
		// the click started.
		final ListView rows = list(departs.get());
		TestServer.waitFor(() -> rows.getAdapter().getCount() > 0);
		return departs;
	}

	/** Taps the department of that name: its doctor list, recreated once, when loaded. */
	private ActivityController<DoctorListActivity> openDepartment(DepartmentListActivity departs, String name)
			throws Exception {
		ListView rows = list(departs);
		int row = 0;
		// The loop has no bound of its own, so the name must be in the loaded list.
		while (!name.equals(((ListItemDepartModel) rows.getItemAtPosition(row)).name)) {
			row++;
		}
		// No row view is passed; the position also serves as the id.
		rows.performItemClick(null, row, row);
		ActivityController<DoctorListActivity> doctors = open(DoctorListActivity.class,
				shadowOf(departs).getNextStartedActivity()).recreate();
		// Checked as soon as the screen is built, before the doctors have loaded.
		assertEquals(name, text(doctors.get(), R.id.header_center_textview));
		final ListView doctorRows = list(doctors.get());
		TestServer.waitFor(() -> doctorRows.getAdapter().getCount() > 0);
		return doctors;
	}

	/**
	 * Two departments each list their own doctors; a doctor's profile, recreated, shows the seed's
	 * values and the photo placeholder.
	 */
	@Test
	public void departmentsListTheirDoctorsAndADoctorsProfile() throws Exception {
		DepartmentListActivity departs = openDepartments().get();

		ActivityController<DoctorListActivity> cardio = openDepartment(departs, "心血管内科");
		assertEquals(Arrays.asList("王建国", "李秀英"), doctorNames(list(cardio.get())));
		// Removed from the list first, so that closeScreens does not destroy this controller a
		// second time.
		open.remove(cardio);
		cardio.pause().stop().destroy();

		// The department screen from before is reused, and its list is already loaded.
		DoctorListActivity digestive = openDepartment(departs, "消化内科").get();
		ListView rows = list(digestive);
		assertEquals(Arrays.asList("张伟"), doctorNames(rows));

		rows.performItemClick(null, 0, 0);
		final DoctorDetailActivity profile = open(DoctorDetailActivity.class,
				shadowOf(digestive).getNextStartedActivity()).recreate().get();
		// The profile fills in asynchronously, so the wait ends on the first non-empty name.
		TestServer.waitFor(() -> text(profile, R.id.doctor_detail_name).length() > 0);
		assertEquals("张伟", text(profile, R.id.header_center_textview));
		assertEquals("张伟", text(profile, R.id.doctor_detail_name));
		assertEquals("主治医师", text(profile, R.id.doctor_detail_position));
		assertEquals("胃炎、胃溃疡、消化道出血", text(profile, R.id.doctor_detail_good));
		assertEquals("周一下午、周二上午、周四上午、周日上午", text(profile, R.id.doctor_detail_time));
		assertEquals("消化内科 门诊楼2楼B区", text(profile, R.id.doctor_detail_place));
		assertEquals("10元", text(profile, R.id.doctor_detail_fee));
		// After the load, the content is shown and the loading view is gone.
		assertEquals(View.VISIBLE, profile.findViewById(R.id.doctor_detail_content).getVisibility());
		assertEquals(View.GONE, profile.findViewById(R.id.doctor_detail_loading).getVisibility());
		// The image was created from the doctor_default resource, so no photo replaced the
		// placeholder.
		assertEquals(R.drawable.doctor_default, shadowOf(((ImageView) profile.findViewById(R.id.doctor_detail_image))
				.getDrawable()).getCreatedFromResId());
	}

	/**
	 * The search box finds a doctor by part of the name, on the results screen recreated too; a new
	 * keyword reloads the results, and one that matches nobody leaves the list empty with the empty
	 * text.
	 */
	@Test
	public void doctorSearchByPartOfANameThenTheEmptyText() throws Exception {
		DepartmentListActivity departs = openDepartments().get();
		((EditText) departs.findViewById(R.id.search_input)).setText("建");
		departs.findViewById(R.id.search_button).performClick();
		DoctorSearchActivity search = open(DoctorSearchActivity.class,
				shadowOf(departs).getNextStartedActivity()).recreate().get();
		// The keyword typed on the departments screen reaches the results screen and is still
		// there after the recreate.
		assertEquals("建", text(search, R.id.search_input));
		final ListView rows = list(search);
		TestServer.waitFor(() -> rows.getAdapter().getCount() > 0);
		assertEquals(Arrays.asList("王建国"), doctorNames(rows));

		((EditText) search.findViewById(R.id.search_input)).setText("无此医生");
		// A second search runs on the same results screen, so the same ListView is reused.
		search.findViewById(R.id.search_button).performClick();
		final TextView empty = (TextView) search.findViewById(android.R.id.empty);
		// Both conditions must hold together, so the wait ends only after the reload has emptied
		// the list and the empty view carries its text.
		TestServer.waitFor(() -> rows.getAdapter().getCount() == 0
				&& "没有找到相关医生".equals(empty.getText().toString()));
		assertEquals(View.VISIBLE, empty.getVisibility());
	}

	/** A doctor the server doesn't know: its message shows and the profile stays hidden. */
	@Test
	public void unknownDoctorShowsTheServersMessage() throws Exception {
		TestServer.start();
		// Built directly from an intent, with an id the server does not know, so no earlier screen
		// is involved.
		final DoctorDetailActivity profile = open(DoctorDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
						.putExtra("class_id", 99999L).putExtra("class_name", "某医生")).get();
		// The server's message arrives as a toast, so the wait polls the latest toast text.
		TestServer.waitFor(() -> "医生不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, profile.findViewById(R.id.doctor_detail_content).getVisibility());
		assertEquals(View.GONE, profile.findViewById(R.id.doctor_detail_loading).getVisibility());
	}
}
