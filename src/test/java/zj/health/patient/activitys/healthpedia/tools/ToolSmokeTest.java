/*
 * Tests the smoking life-loss calculator. openCalculator reaches it from the home screen through
 * the encyclopedia and the tool list. submit fills in years, cigarettes per day and an income
 * choice, clicks submit and returns the next started intent. A refused input starts nothing, so
 * submit returns null and the reason is read from the latest toast. An accepted input starts
 * ToolResultActivity with its text in the result extra; only the first result is opened to check
 * the screen, and the others are read from the intent.
 */
package zj.health.patient.activitys.healthpedia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrelor.lsrmyy.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.R;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolSmokeTest {

	/** Home, encyclopedia, tools, the smoking calculator. */
	private static ToolSmokeActivity openCalculator() throws Exception {
		TestServer.start();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.health_pedia).performClick();
		Activity pedia = Robolectric.buildActivity(HealthCategoryActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		((ListView) pedia.findViewById(R.id.listview)).performItemClick(null, 4, 4);
		Activity tools = Robolectric.buildActivity(ToolListActivity.class,
				shadowOf(pedia).getNextStartedActivity()).setup().get();
		((ListView) tools.findViewById(R.id.listview)).performItemClick(null, 0, 0);
		Intent smoke = shadowOf(tools).getNextStartedActivity();
		return Robolectric.buildActivity(ToolSmokeActivity.class, smoke).setup().get();
	}

	/** Fills the form, submits it and returns the started intent (null when refused). */
	private static Intent submit(ToolSmokeActivity calculator, String years, String perDay, int income) {
		((EditText) calculator.findViewById(R.id.tool_time)).setText(years);
		((EditText) calculator.findViewById(R.id.tool_acount)).setText(perDay);
		((RadioButton) calculator.findViewById(income)).setChecked(true);
		// Each call sets all three inputs again, so the checks on one calculator do not depend on
		// what earlier calls typed.
		calculator.findViewById(R.id.submit).performClick();
		// getNextStartedActivity consumes the intent it returns, so a refused submit that follows
		// an accepted one returns null and not the earlier intent.
		return shadowOf(calculator).getNextStartedActivity();
	}

	/** Two inputs give two results, each shown on the result screen; an empty field is refused. */
	@Test
	public void calculatesFromYearsAmountAndIncome() throws Exception {
		ToolSmokeActivity calculator = openCalculator();

		Intent first = submit(calculator, "10", "20", R.id.tool_income_normal);
		Activity result = TestServer.turned(Robolectric.buildActivity(ToolResultActivity.class, first).setup().get());
		// The figures are compared as exact strings, so how the result number is formatted is part
		// of what is checked.
		assertEquals("吸烟使您的寿命减少约354.86108天",
				((TextView) result.findViewById(R.id.tool_result)).getText().toString());

		assertEquals("吸烟使您的寿命减少约557.63885天",
				submit(calculator, "20", "10", R.id.tool_income_high).getStringExtra("result"));

		// An empty years field is refused before any range rule and gets a message naming the
		// missing field.
		assertNull(submit(calculator, "", "10", R.id.tool_income_high));
		assertEquals("请输入烟龄", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Each rule refuses with its own message, checked in order, a years field that is no number
	 * as out of range; the low income counts 5.
	 */
	@Test
	public void refusesOutOfRangeAndEmptyAmount() throws Exception {
		ToolSmokeActivity calculator = openCalculator();
		// A single space in the per-day field is refused the same way as an empty one.
		assertNull(submit(calculator, "10", " ", R.id.tool_income_low));
		assertEquals("请输入每天吸烟的支数", ShadowToast.getTextOfLatestToast());
		assertNull(submit(calculator, "91", "10", R.id.tool_income_low));
		assertEquals("烟龄应在0到90年之间", ShadowToast.getTextOfLatestToast());
		assertNull(submit(calculator, "-1", "10", R.id.tool_income_low));
		assertEquals("烟龄应在0到90年之间", ShadowToast.getTextOfLatestToast());
		// A lone dot is not a number, yet it gets the range message rather than the empty-field
		// message.
		assertNull(submit(calculator, ".", "10", R.id.tool_income_low));
		assertEquals("烟龄应在0到90年之间", ShadowToast.getTextOfLatestToast());
		// 90 years passes, so the upper bound is inclusive; the per-day rules are only reached
		// once the years value has passed.
		assertNull(submit(calculator, "90", "-1", R.id.tool_income_low));
		assertEquals("吸烟支数不能小于0", ShadowToast.getTextOfLatestToast());
		assertNull(submit(calculator, "90", "61", R.id.tool_income_low));
		assertEquals("吸烟支数不能大于60", ShadowToast.getTextOfLatestToast());
		// An accepted submit after six refusals still produces its result, so the refusals leave
		// no state behind.
		assertEquals("吸烟使您的寿命减少约253.47221天",
				submit(calculator, "5", "40", R.id.tool_income_low).getStringExtra("result"));
	}
}
