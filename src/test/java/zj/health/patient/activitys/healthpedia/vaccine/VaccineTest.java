/*
 * Exercises the vaccine screens of the encyclopedia with the test server running: the list of
 * doses due soon after a picked birth date, the full schedule, keyword search and the about page.
 * openVaccines reaches VaccineActivity from the home screen. pickBirthDate sets the year, month
 * and day wheels of the date picker directly. The list screens show a PagedItemFragment in
 * R.id.content, and loadedList waits on that fragment before the test reads it. Schedule rows are
 * compared by the key field of ListItemVaccineModel, and search results by key and value.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrelor.lsrmyy.TestServer;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.R;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.uitls.ArrayResLoadUitls;

@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

	/** Home, encyclopedia, vaccines. */
	private static VaccineActivity openVaccines() throws Exception {
		TestServer.start();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.health_pedia).performClick();
		Activity pedia = Robolectric.buildActivity(HealthCategoryActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		((ListView) pedia.findViewById(R.id.listview)).performItemClick(null, 5, 5);
		return Robolectric.buildActivity(VaccineActivity.class, shadowOf(pedia).getNextStartedActivity())
				.setup().get();
	}

	/** Born on the 1st of last month: the 2-4 month doses fall in the next 3 months. */
	private static void pickBirthDate(VaccineActivity vaccines) {
		Calendar birth = Calendar.getInstance();
		// The date is taken from the real clock minus one month, so the expected doses stay
		// relative to today and the test does not age.
		birth.add(Calendar.MONTH, -1);
		// The picker's children are used as the year, month and day wheels in that order;
		// Calendar.MONTH counts from 0 while the month wheel is given 1 to 12, hence the +1.
		WheelDatePicker picker = (WheelDatePicker) vaccines.findViewById(R.id.date_picker);
		((NumberPicker) picker.getChildAt(0)).setValue(birth.get(Calendar.YEAR));
		((NumberPicker) picker.getChildAt(1)).setValue(birth.get(Calendar.MONTH) + 1);
		((NumberPicker) picker.getChildAt(2)).setValue(1);
	}

	/** The list of the fragment in R.id.content once it has loaded. */
	private static ListView loadedList(Activity screen) throws Exception {
		// The cast only holds for screens built on the support FragmentActivity, which every
		// screen passed to this helper must be.
		final PagedItemFragment fragment = (PagedItemFragment) ((android.support.v4.app.FragmentActivity) screen)
				.getSupportFragmentManager().findFragmentById(R.id.content);
		// getView() stays null until the fragment has created its view, so it is checked first;
		// after recreate() the new fragment starts again from that state.
		TestServer.waitFor(() -> fragment.getView() != null && fragment.getListView().getCount() > 0);
		return fragment.getListView();
	}

	/**
	 * Collects the key of every row in list order, so comparing two results also checks their
	 * order.
	 */
	private static List<String> keys(ListView list) {
		List<String> keys = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			keys.add(((ListItemVaccineModel) list.getItemAtPosition(i)).key);
		}
		return keys;
	}

	private static Intent search(Activity screen, String keyword) {
		((EditText) screen.findViewById(R.id.search_input)).setText(keyword);
		screen.findViewById(R.id.search_button).performClick();
		// A refused search starts nothing, and a search from the results screen reloads the list
		// in place, so in both cases this returns null.
		return shadowOf(screen).getNextStartedActivity();
	}

	/**
	 * A birth date gives the doses due in the next 3 months (not the birth doses, long past), the
	 * same once the screen is recreated; a tapped dose opens its vaccine's detail (turned too).
	 */
	@Test
	public void birthDateGivesTheDueVaccines() throws Exception {
		VaccineActivity vaccines = openVaccines();
		pickBirthDate(vaccines);
		vaccines.findViewById(R.id.vaccine_now).performClick();
		Intent now = shadowOf(vaccines).getNextStartedActivity();
		// A scope of 3 matches the three-month window promised by the helper's birth date.
		assertEquals(3L, now.getLongExtra("scope", 0));

		ActivityController<VaccineListActivity> controller = Robolectric.buildActivity(VaccineListActivity.class, now).setup();
		ListView list = loadedList(controller.get());
		List<String> keys = keys(list);
		// containsAll rather than equality leaves room for other doses in the window, and the
		// message prints the keys when the check fails.
		assertTrue(keys.toString(), keys.containsAll(Arrays.asList("脊灰疫苗 第1剂", "脊灰疫苗 第3剂", "百白破疫苗 第2剂")));
		assertFalse(keys.contains("乙肝疫苗 第1剂"));
		assertFalse(keys.contains("百白破疫苗 第3剂"));
		// recreate() rebuilds the activity and its fragment, and the list must come back with the
		// same keys in the same order.
		controller.recreate();
		list = loadedList(controller.get());
		assertEquals(keys, keys(list));

		int polio = keys.indexOf("脊灰疫苗 第1剂");
		list.performItemClick(null, polio, polio);
		Intent detail = shadowOf(controller.get()).getNextStartedActivity();
		controller.pause();
		assertEquals(VaccineDetailActivity.class.getName(), detail.getComponent().getClassName());
		Activity polioDetail = TestServer.turned(Robolectric.buildActivity(VaccineDetailActivity.class, detail).setup().get());
		assertEquals("脊灰疫苗", ((TextView) polioDetail.findViewById(R.id.header_center_textview)).getText().toString());
		ListView sections = loadedList(polioDetail);
		// Detail sections come as title and content rows, so row 0 is a heading and row 1 is its
		// text.
		assertEquals("预防疾病", ((ArrayResLoadUitls.DetailItem) sections.getItemAtPosition(0)).text);
		assertEquals("脊髓灰质炎", ((ArrayResLoadUitls.DetailItem) sections.getItemAtPosition(1)).text);
	}

	/**
	 * A keyword finds the vaccines it names or prevents, on the results screen turned too; a new
	 * keyword searches again in place.
	 */
	@Test
	public void searchFindsByKeyword() throws Exception {
		Intent opened = search(openVaccines(), "乙肝");
		assertEquals("乙肝", opened.getStringExtra("keyword"));
		VaccineSearchActivity results = TestServer.turned(Robolectric.buildActivity(VaccineSearchActivity.class, opened).setup().get());
		ListView list = loadedList(results);
		assertEquals(1, list.getCount());
		assertEquals("预防乙型病毒性肝炎", ((ListItemVaccineModel) list.getItemAtPosition(0)).value);

		// Searching again on the results screen starts no new screen, so the wait is for the first
		// row's key to change to the new match.
		assertNull(search(results, "腮腺炎"));
		TestServer.waitFor(() -> "麻腮风疫苗".equals(((ListItemVaccineModel) list.getItemAtPosition(0)).key));
		assertEquals(1, list.getCount());
		list.performItemClick(null, 0, 0);
		Intent detail = shadowOf(results).getNextStartedActivity();
		// The detail intent carries the vaccine class id and class name taken from the tapped
		// search row.
		assertEquals(5L, detail.getLongExtra("class_id", 0));
		assertEquals("麻腮风疫苗", detail.getStringExtra("class_name"));
	}

	/**
	 * The full schedule starts with the birth doses; a blank keyword is refused, an unknown one
	 * lists nothing; the header icon opens the about page.
	 */
	@Test
	public void fullScheduleBlankOrUnknownKeywordAndAbout() throws Exception {
		VaccineActivity vaccines = openVaccines();
		pickBirthDate(vaccines);
		vaccines.findViewById(R.id.vaccine_all).performClick();
		Intent all = shadowOf(vaccines).getNextStartedActivity();
		assertEquals(216L, all.getLongExtra("scope", 0));
		ActivityController<VaccineListActivity> controller = Robolectric.buildActivity(VaccineListActivity.class, all).setup();
		List<String> keys = keys(loadedList(controller.get()));
		controller.pause();
		// With the full scope, the birth doses lead the list in this order.
		assertEquals("乙肝疫苗 第1剂", keys.get(0));
		assertEquals("卡介苗 第1剂", keys.get(1));

		// A keyword made only of spaces counts as blank and is refused with a toast.
		assertNull(search(vaccines, "  "));
		assertEquals("请输入疫苗名称", ShadowToast.getTextOfLatestToast());

		VaccineSearchActivity results = Robolectric.buildActivity(VaccineSearchActivity.class,
				search(vaccines, "不存在的疫苗")).setup().get();
		final TextView empty = (TextView) results.findViewById(android.R.id.empty);
		// An unknown keyword loads no rows, and the list's empty view shows the not-found message
		// instead.
		TestServer.waitFor(() -> "没有找到相关疫苗".equals(empty.getText().toString()));
		assertEquals(0, ((ListView) results.findViewById(android.R.id.list)).getCount());

		vaccines.findViewById(R.id.header_right_small_imagebutton).performClick();
		assertEquals(VaccineAboutActivity.class.getName(),
				shadowOf(vaccines).getNextStartedActivity().getComponent().getClassName());
	}
}
