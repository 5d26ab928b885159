package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.R;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.uitls.ArrayResLoadUitls;

@RunWith(RobolectricTestRunner.class)
public class EncyclopediaTest {

	/** Home, encyclopedia, the entry in that row. */
	private static FragmentActivity openEntry(int row, Class<? extends FragmentActivity> screen) throws Exception {
		TestServer.start();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.health_pedia).performClick();
		HealthCategoryActivity pedia = Robolectric.buildActivity(HealthCategoryActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		((ListView) pedia.findViewById(R.id.listview)).performItemClick(null, row, row);
		// Encyclopedia rows 0 to 3 are diseases, medicines, first aid and lab tests, as the tests
		// below pass them.
		return Robolectric.buildActivity(screen, shadowOf(pedia).getNextStartedActivity()).setup().get();
	}

	/** The list shown in the entry's screen, once it has loaded. */
	private static ListView rows(FragmentActivity screen) throws Exception {
		// Runs queued main-thread work first, so a fragment placed by the last click is in place
		// before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		final ListView list = ((ListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content))
				.getListView();
		TestServer.waitFor(() -> list.getAdapter().getCount() > 0);
		return list;
	}

	private static String text(ListView list, int row) {
		Object item = list.getItemAtPosition(row);
		// Detail rows carry their own text; other rows are read from the view the adapter builds.
		return item instanceof ArrayResLoadUitls.DetailItem ? ((ArrayResLoadUitls.DetailItem) item).text
				: ((TextView) list.getAdapter().getView(row, null, list)).getText().toString();
	}

	private static String title(FragmentActivity screen) {
		return ((TextView) screen.findViewById(R.id.header_center_textview)).getText().toString();
	}

	/** Opens the row of the current list and returns the list that replaces it. */
	private static ListView open(FragmentActivity screen, ListView list, int row) throws Exception {
		// Each tap replaces the list inside the same screen and changes its title.
		list.performItemClick(null, row, row);
		return rows(screen);
	}

	/**
	 * Diseases: the categories, a category's diseases in letter order, a disease's sections as
	 * title and content rows under its name; back shows the category again.
	 */
	@Test
	public void diseaseCategoryLettersAndDetail() throws Exception {
		FragmentActivity screen = openEntry(0, DiseaseCategroyListActivity.class);
		ListView categories = rows(screen);
		assertEquals(4, categories.getCount());
		assertEquals("呼吸系统疾病", text(categories, 0));

		ListView diseases = open(screen, categories, 0);
		assertEquals("呼吸系统疾病", title(screen));
		assertEquals(3, diseases.getCount());
		assertEquals("肺炎", text(diseases, 0));
		assertEquals("感冒", text(diseases, 1));
		// Letter order, not the order the rows happen to arrive in.
		assertEquals("支气管哮喘", text(diseases, 2));

		ListView detail = open(screen, diseases, 1);
		assertEquals("感冒", title(screen));
		// Six rows are three title-and-content pairs under the disease's name.
		assertEquals(6, detail.getCount());
		assertEquals("概述", text(detail, 0));
		assertTrue(text(detail, 1).length() > 0);

		// Back steps one level up, to the category's diseases, not to the categories.
		screen.onBackPressed();
		assertEquals(3, rows(screen).getCount());
		assertEquals("呼吸系统疾病", title(screen));
	}

	/**
	 * Medicines, first aid and lab tests: each lists its categories, a category its entries and an
	 * entry its sections.
	 */
	@Test
	public void medicineFirstAidAndLabTestDetails() throws Exception {
		// Each entry holds the encyclopedia row, the screen it opens, the first category and that
		// category's first item.
		Object[][] entries = {
				{ 1, MedicineCategroyListActivity.class, "感冒用药", "布洛芬缓释胶囊" },
				{ 2, FristAidFristListActivity.class, "意外伤害", "骨折" },
				{ 3, AssayCategoryActivity.class, "血液检查", "肝功能" } };
		for (Object[] entry : entries) {
			FragmentActivity screen = openEntry((Integer) entry[0], (Class<? extends FragmentActivity>) entry[1]);
			ListView categories = rows(screen);
			assertEquals(entry[2], text(categories, 0));
			ListView items = open(screen, categories, 0);
			assertEquals(entry[2], title(screen));
			assertEquals(entry[3], text(items, 0));
			ListView detail = open(screen, items, 0);
			assertEquals(entry[3], title(screen));
			// Detail rows come in title-and-content pairs, so the count is even; at least 4 means
			// two sections or more.
			assertEquals(0, detail.getCount() % 2);
			assertTrue(detail.getCount() >= 4);
		}
	}

	/**
	 * The disease search narrows the letter list by name and gives the whole list back when it is
	 * changed or cleared; back at the categories a row opens a category again, not a detail.
	 */
	@Test
	public void letterFilterKeepsTheFullListAndBackReturnsToCategories() throws Exception {
		FragmentActivity screen = openEntry(0, DiseaseCategroyListActivity.class);
		// Category row 1 has two diseases.
		ListView diseases = open(screen, rows(screen), 1);
		assertEquals(2, diseases.getCount());
		EditText search = (EditText) screen.findViewById(R.id.search_input);

		search.setText("胃");
		// Filtering may finish later, so the test waits for the count instead of reading it.
		filtered(diseases, 1);
		// 急性胃肠炎 holds 胃 inside its name yet is filtered out, so a name matches only when it starts
		// with the keyword.
		assertEquals("胃溃疡", text(diseases, 0));
		// 急性胃肠炎 was not in the 胃 result, so this passes only if each keyword filters the full
		// list.
		search.setText("急");
		filtered(diseases, 1);
		assertEquals("急性胃肠炎", text(diseases, 0));
		search.setText("");
		// Clearing the search brings back both diseases.
		filtered(diseases, 2);

		screen.onBackPressed();
		ListView categories = rows(screen);
		assertEquals("消化系统疾病", text(categories, 1));
		// Back at the categories, the same taps must open a category again, so the title becomes
		// its name.
		open(screen, categories, 3);
		assertEquals("神经系统疾病", title(screen));
		assertEquals("偏头痛", text(rows(screen), 0));
	}

	private static void filtered(final ListView list, final int count) throws Exception {
		TestServer.waitFor(() -> list.getAdapter().getCount() == count);
	}
}
