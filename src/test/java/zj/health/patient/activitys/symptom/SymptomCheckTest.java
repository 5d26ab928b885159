/*
 * Robolectric tests of the symptom check flow, run against TestServer. Tapping a point on the body
 * figure lists that part's symptoms, tapping a symptom opens a paged questionnaire, and submitting
 * the answers opens the possible disease list. tap converts a point in the figure's 320 x 580 map
 * into view pixels through the ImageView's image matrix and dispatches a touch down and up there.
 * symptoms and diseases then wait on the server's answer. The sex, flip and age controls change
 * the figure, the listed symptoms and the age saved in SharedPresUtils.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrelor.lsrmyy.TestServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.R;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.SharedPresUtils;

@RunWith(RobolectricTestRunner.class)
public class SymptomCheckTest {

	/** Home, symptom check. */
	private static SymptomCheckActivity openCheck() throws Exception {
		TestServer.start();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.btn_symptom_check).performClick();
		return Robolectric.buildActivity(SymptomCheckActivity.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
	}

	/** A finger tap on the figure shown, at a point of its map (320 x 580). */
	private static void tap(SymptomCheckActivity check, float mapX, float mapY) {
		// The front figure is tapped unless it is hidden, which is the case after a flip.
		ImageView image = (ImageView) check.findViewById(R.id.body_front);
		if (image.getVisibility() != View.VISIBLE) {
			image = (ImageView) check.findViewById(R.id.body_rear);
		}
		// The drawable's own bounds, mapped through the image matrix, give the rectangle it
		// occupies in the view, including any scaling and offset.
		RectF shown = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
		image.getImageMatrix().mapRect(shown);
		// The map point is scaled into that rectangle: if the rectangle starts at 0 and is 640
		// wide, mapX 160 gives 0 + 640 × 160 / 320 = 320.
		float x = shown.left + shown.width() * mapX / 320, y = shown.top + shown.height() * mapY / 580;
		long now = SystemClock.uptimeMillis();
		// Down and up at the same point, 50 ms apart and sharing one down time, form a single tap.
		image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Advancing the main looper clock by half a second runs any handlers the tap posted with a
		// delay up to that long.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** Taps a body part and returns the names of its symptoms once listed. */
	private static List<String> symptoms(SymptomCheckActivity check, float mapX, float mapY) throws Exception {
		final ListView list = (ListView) check.findViewById(R.id.symptom_list);
		// The list from before the tap is kept, so that a stale list left by an earlier tap cannot
		// end the wait.
		final List<String> before = names(list);
		tap(check, mapX, mapY);
		TestServer.waitFor(() -> list.getCount() > 0 && !names(list).equals(before));
		return names(list);
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			names.add(((ListItemPossibleSymptomModel) list.getItemAtPosition(i)).name);
		}
		return names;
	}

	/** Ticks the option on the question page; pages are numbered from 0. */
	private static void answer(ViewPager pager, int page, int option) {
		// The pager jumps without a smooth scroll, and idling lets it lay out the page's view.
		pager.setCurrentItem(page, false);
		shadowOf(Looper.getMainLooper()).idle();
		// The pager's children do not follow page order, so the page is found by its title: page 0
		// is the child whose title starts with "1/".
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			if (((TextView) child.findViewById(R.id.question_title)).getText().toString().startsWith((page + 1) + "/")) {
				ListView options = (ListView) child.findViewById(android.R.id.list);
				// The option's row view is passed, so the list's click handling sees the actual
				// child at that position.
				options.performItemClick(options.getChildAt(option), option, option);
			}
		}
	}

	/** Submits the answers and returns the possible diseases listed. */
	private static List<String> diseases(QuestionListActivity questions, String optionIds) throws Exception {
		questions.findViewById(R.id.question_submit).performClick();
		Intent opened = shadowOf(questions).getNextStartedActivity();
		// The symptom list must hold exactly the value 1, and the option list must equal the
		// expected string in full.
		assertEquals("1", opened.getStringExtra("symptom_id_list"));
		assertEquals(optionIds, opened.getStringExtra("question_option_id_list"));
		PossibleDiseaseListActivity result = TestServer.turned(Robolectric.buildActivity(
				PossibleDiseaseListActivity.class, opened).setup().get());
		final ListView list = ((PossiableDiseaseFragment) result.getSupportFragmentManager()
				.findFragmentById(R.id.content_fragment)).getListView();
		TestServer.waitFor(() -> list.getCount() > 0);
		return names(list);
	}

	/**
	 * The head's symptoms, the questions of headache a page each, and the diseases for the answers:
	 * changing an answer reorders them.
	 */
	@Test
	public void bodyTapLeadsThroughQuestionsToDiseasesThatChangeWithAnswers() throws Exception {
		SymptomCheckActivity check = openCheck();
		// The point (160, 40) is the horizontal centre of the 320-wide map, near the top of its
		// 580 height.
		assertEquals(Arrays.asList("头痛", "头晕", "发热", "乏力"), symptoms(check, 160, 40));
		assertEquals("头部的症状（点击症状回答问题）",
				((TextView) check.findViewById(R.id.symptom_part)).getText().toString());

		((ListView) check.findViewById(R.id.symptom_list)).performItemClick(null, 0, 0);
		QuestionListActivity questions = Robolectric.buildActivity(QuestionListActivity.class,
				shadowOf(check).getNextStartedActivity()).setup().get();
		assertEquals("头痛", ((TextView) questions.findViewById(R.id.header_center_textview)).getText().toString());
		final ViewPager pager = (ViewPager) questions.findViewById(R.id.question_pager);
		// The questions load asynchronously; headache has two of them, one per page.
		TestServer.waitFor(() -> pager.getAdapter().getCount() == 2);

		answer(pager, 0, 0);
		assertEquals(Arrays.asList("偏头痛", "感冒", "高血压"), diseases(questions, "101"));

		// The same questions screen is reused: the first answer is tapped again and page 1's first
		// option is ticked, which changes the submitted option list and the order of the diseases.
		answer(pager, 0, 0);
		answer(pager, 1, 0);
		assertEquals(Arrays.asList("感冒", "偏头痛", "高血压"), diseases(questions, "104"));
	}

	/**
	 * The symptoms follow the sex shown (the female figure adds 痛经 to the pelvis) and the side
	 * (the chest's place on the back is the back), a row's delete drops it, and the age popup sets
	 * and keeps the age.
	 */
	@Test
	public void sexSideDeleteAndAgeShapeTheSymptomCheck() throws Exception {
		SymptomCheckActivity check = openCheck();
		// One click switches the figure's sex and a second click switches it back, and each switch
		// changes the pelvis's list.
		check.findViewById(R.id.body_sex).performClick();
		assertEquals(Arrays.asList("痛经", "尿频", "发热", "乏力"), symptoms(check, 160, 280));

		check.findViewById(R.id.body_sex).performClick();
		assertEquals(Arrays.asList("尿频", "发热", "乏力"), symptoms(check, 160, 280));

		check.findViewById(R.id.body_flip).performClick();
		// A second on the looper clock lets the flip complete, so that tap then finds the front
		// figure hidden and uses the rear one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(Arrays.asList("背痛", "发热", "乏力"), symptoms(check, 160, 150));
		assertEquals("背部的症状（点击症状回答问题）",
				((TextView) check.findViewById(R.id.symptom_part)).getText().toString());

		ListView list = (ListView) check.findViewById(R.id.symptom_list);
		// Deleting updates the list at once, so it is checked without a wait.
		list.getChildAt(0).findViewById(R.id.symptom_delete).performClick();
		assertEquals(Arrays.asList("发热", "乏力"), names(list));

		check.findViewById(R.id.body_age).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView ages = (ListView) popup.getContentView().findViewById(com.pelvofen.tools.R.id.zj_health_pup_list);
		// Position 5 in the age popup gives 25, both in the label and in the age saved through
		// SharedPresUtils.
		ages.performItemClick(null, 5, 5);
		assertEquals("年龄：25岁", ((TextView) check.findViewById(R.id.body_age)).getText().toString());
		assertEquals("25", SharedPresUtils.getAge(check));
	}
}
