/*
 * Drives report lookup from Home through the category choice, the search form and the result list
 * into one report's detail, against the server TestServer.start brings up. The search helper
 * chains the screens: each click records a started intent, follow checks which class it names,
 * builds that activity with Robolectric and hands it through TestServer.turned. Lists and detail
 * views fill after the server answers, so tests poll with TestServer.waitFor for the expected
 * count before reading rows. Small helpers build adapter rows, read text views and find the
 * resource a status image was made from.
 */
package com.lanrelor.lsrmyy.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.activitys.HomeActivity;

/**
 * Robolectric runs each test on a simulated Android framework, so activities can be built and
 * views clicked without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	/**
	 * Home's report shortcut, the lab category, 张三 / 100001: two lab reports; the blood count shows
	 * its info rows and its results with the high and low marks.
	 */
	@Test
	public void labReportFoundByNameAndNumber() throws Exception {
		// Category 0 picks the first of the three category buttons in search.
		ReportListActivity found = search(0, "张三", "100001");
		ListView list = list(found);
		// Rows arrive only after the server answers, so the count is polled; reading the adapter
		// at once would find it empty.
		TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals("尿常规", text(row(list, 0), R.id.key_text));
		assertEquals("血常规", text(row(list, 1), R.id.key_text));
		assertEquals("检验时间：2025-05-12", text(row(list, 1), R.id.value_text));

		// The row view comes from row(); position 1 with id 1 picks the blood count, and the list
		// screen answers by starting the inspection detail.
		list.performItemClick(row(list, 1), 1, 1);
		ReportInspectionDetailActivity detail = follow(found, ReportInspectionDetailActivity.class);
		ViewGroup info = (ViewGroup) detail.findViewById(R.id.inspection_info_list);
		ViewGroup results = (ViewGroup) detail.findViewById(R.id.inspection_item_list);
		// Only the result count is polled, and the five info rows are then asserted directly, so
		// both lists must be filled by the time four results are shown.
		TestServer.waitFor(() -> results.getChildCount() == 4);
		assertEquals(5, info.getChildCount());
		assertEquals("标本", text(info.getChildAt(0), R.id.key_text));
		assertEquals("静脉血", text(info.getChildAt(0), R.id.value_text));
		assertEquals("何审核", text(info.getChildAt(1), R.id.value_text));
		assertEquals("刘芳", text(info.getChildAt(4), R.id.value_text));

		View wbc = results.getChildAt(0);
		assertEquals("白细胞计数", text(wbc, R.id.inspect_item_name));
		assertEquals("11.2", text(wbc, R.id.inspect_item_value));
		// mark() compares the resource the flag drawable was created from, which tells a high flag
		// from a low one without looking at pixels.
		assertEquals(R.drawable.report_flag_high, mark(wbc));
		assertEquals(R.drawable.report_flag_low, mark(results.getChildAt(2)));
		// An unflagged result keeps its status image INVISIBLE, holding its space in the row,
		// rather than GONE.
		assertEquals(View.INVISIBLE, results.getChildAt(1).findViewById(R.id.inspect_item_status).getVisibility());
	}

	/**
	 * The CT category, 李四 / 100002: one head CT; its detail puts sex and age under their own labels
	 * and the findings in the long rows.
	 */
	@Test
	public void ctReportFoundByNameAndNumber() throws Exception {
		// Category 1 picks the second category button.
		ReportListActivity found = search(1, "李四", "100002");
		ListView list = list(found);
		TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("头颅", text(row(list, 0), R.id.key_text));

		list.performItemClick(row(list, 0), 0, 0);
		ReportExaminationDetailActivity detail = follow(found, ReportExaminationDetailActivity.class);
		ViewGroup rows = (ViewGroup) detail.findViewById(R.id.examination_list);
		// Thirteen rows are expected, one key/value row per field, running from the name at index
		// 0 to the report status at index 12.
		TestServer.waitFor(() -> rows.getChildCount() == 13);
		// The header title is not inside the examination list, so it is looked up from the
		// window's decor view.
		assertEquals("CT报告详情", text(detail.getWindow().getDecorView(), R.id.header_center_textview));
		assertRow(rows.getChildAt(0), "姓名", "李四");
		assertRow(rows.getChildAt(1), "性别", "女");
		assertRow(rows.getChildAt(2), "年龄", "32");
		assertRow(rows.getChildAt(3), "检查类型", "CT平扫");
		assertRow(rows.getChildAt(6), "申请科室", "中医内科");
		assertRow(rows.getChildAt(10), "影像所见", "脑实质内未见异常密度影，脑室系统未见扩大。");
		assertRow(rows.getChildAt(11), "诊断意见", "头颅CT平扫未见明显异常。");
		assertRow(rows.getChildAt(12), "报告状态", "已审核");
		// Long text rows such as the findings lay out vertically, label above value, while short
		// rows such as the status stay horizontal.
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) rows.getChildAt(10)).getOrientation());
		assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) rows.getChildAt(12)).getOrientation());
	}

	/**
	 * Submit waits for both fields (blank counts as empty); a patient the hospital doesn't know gets
	 * the empty text.
	 */
	@Test
	public void submitNeedsBothFieldsAndAnUnknownPatientFindsNothing() throws Exception {
		// The form is built directly with type 0 as its extra instead of being reached from Home,
		// but the server must still be up for the submit.
		TestServer.start();
		ReportSearchActivity form = Robolectric.buildActivity(ReportSearchActivity.class,
				new Intent().putExtra("type", 0)).setup().get();
		View submit = form.findViewById(R.id.submit);
		// Submit starts disabled and is enabled only once both fields hold text; the name alone
		// and a number of three spaces both leave it off.
		assertFalse(submit.isEnabled());
		((EditText) form.findViewById(R.id.report_name)).setText("王五");
		assertFalse(submit.isEnabled());
		((EditText) form.findViewById(R.id.report_treate)).setText("   ");
		assertFalse(submit.isEnabled());
		((EditText) form.findViewById(R.id.report_treate)).setText("999999");
		assertTrue(submit.isEnabled());

		// An unknown number still opens the list screen; only the empty view tells the user that
		// nothing matched.
		submit.performClick();
		ReportListActivity listActivity = follow(form, ReportListActivity.class);
		ListFragment fragment = (ListFragment) listActivity.getSupportFragmentManager().findFragmentById(R.id.content);
		TextView empty = (TextView) fragment.getView().findViewById(android.R.id.empty);
		// The empty text is set when the server answers, so it is polled first and the zero count
		// checked after.
		TestServer.waitFor(() -> "没有找到报告".equals(empty.getText().toString()));
		assertEquals(0, fragment.getListView().getAdapter().getCount());
	}

	/** From Home: the report shortcut, the category, the form filled and submitted. */
	private static ReportListActivity search(int category, String name, String number) throws Exception {
		// Each search starts the server before Home is built, so any request made from Home finds
		// it running.
		TestServer.start();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.btn_report).performClick();
		ReportMainActivity main = follow(home, ReportMainActivity.class);
		// Confirms the report main screen is still open once it has started the category screen,
		// rather than finishing itself.
		assertFalse(main.isFinishing());
		// Maps index 0 to 2 onto the three category buttons; any other index throws
		// ArrayIndexOutOfBoundsException.
		int[] categories = {R.id.report_category1, R.id.report_category2, R.id.report_category3};
		main.findViewById(categories[category]).performClick();
		ReportSearchActivity form = follow(main, ReportSearchActivity.class);
		((EditText) form.findViewById(R.id.report_name)).setText(name);
		((EditText) form.findViewById(R.id.report_treate)).setText(number);
		form.findViewById(R.id.submit).performClick();
		return follow(form, ReportListActivity.class);
	}

	/** The screen that from started last, turned once. */
	private static <T extends Activity> T follow(Activity from, Class<T> next) {
		// getNextStartedActivity consumes the intent, so a second follow from the same screen
		// reads the next one started, or null, which fails at getComponent.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		// Every screen is recreated once before the test sees it, so the assertions also prove its
		// state survives a rotation.
		return TestServer.turned(Robolectric.buildActivity(next, intent).setup().get());
	}

	private static ListView list(ReportListActivity activity) {
		// The list is inside a ListFragment placed in R.id.content, not in the activity's own
		// layout.
		return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content)).getListView();
	}

	private static View row(ListView list, int position) {
		// Builds a new row view with no view to recycle, so its texts come straight from the
		// adapter's data at that position.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int mark(View row) {
		// getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from.
		return shadowOf(((ImageView) row.findViewById(R.id.inspect_item_status)).getDrawable())
				.getCreatedFromResId();
	}

	/**
	 * Checks the label and value of one report detail row.
	 */
	private static void assertRow(View row, String key, String value) {
		assertEquals(key, text(row, R.id.key_text));
		assertEquals(value, text(row, R.id.value_text));
	}
}
