/*
 * Drives the floor guide under Robolectric against the stub server. openMap walks from the home
 * screen through the hospital page to the map. Each test then opens a FloorListActivity from the
 * intent the map starts, rebuilds it once as after a rotation, and waits for the list to fill from
 * the server before comparing its row texts. One test taps a map area; the other searches by
 * keyword.
 */
package com.lanrelor.lsrmyy.floor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.ListFragment;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class FloorGuideTest {

	/**
	 * Home, the hospital page, its floor button; a tap on the map's 门诊楼2F area lists that floor's
	 * departments under the floor's header.
	 */
	@Test
	public void tappedFloorListsItsDepartments() throws Exception {
		HospitalViewActivity map = openMap();
		ImageView image = (ImageView) map.findViewById(R.id.image);
		Drawable drawable = image.getDrawable();
		// The drawable's own bounds, mapped through the image matrix, give where it is drawn on
		// screen; map coordinates are scaled into that box. For example, a box starting at left 0
		// and 640 wide puts map x 160 at 640 * 160 / 320 = 320.
		RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		image.getImageMatrix().mapRect(shown);
		// (160, 210) in the 320x560 map space lies in area 2
		tap(image, shown.left + shown.width() * 160 / 320, shown.top + shown.height() * 210 / 560);

		Intent intent = shadowOf(map).getNextStartedActivity();
		// getIntExtra falls back to 0, so a missing id fails here rather than matching.
		assertEquals(2, intent.getIntExtra("id", 0));
		FloorListActivity floor = build(intent);
		assertEquals("门诊楼2F", ((TextView) floor.findViewById(R.id.header_center_textview)).getText().toString());
		ListView list = list(floor);
		// Rows arrive after the server answers; 4 is the floor heading plus three departments.
		TestServer.waitFor(() -> list.getAdapter().getCount() == 4);
		assertEquals(rows("门诊楼2楼", "心血管内科", "消化内科", "呼吸内科"), texts(list));
	}

	/**
	 * The map's search icon; a keyword lists the matching departments under their buildings, and a
	 * second keyword replaces the first.
	 */
	@Test
	public void keywordSearchListsMatchingDepartments() throws Exception {
		HospitalViewActivity map = openMap();
		map.findViewById(R.id.header_right_small_imagebutton).performClick();
		FloorListActivity search = build(shadowOf(map).getNextStartedActivity());

		search(search, "内科");
		ListView list = list(search);
		// Nine rows: two building headings, each followed by its matching departments prefixed
		// with their floor.
		TestServer.waitFor(() -> list.getAdapter().getCount() == 9);
		assertEquals(rows("门诊楼", "1楼   儿内科", "1楼   中医内科", "2楼   心血管内科", "2楼   消化内科",
				"2楼   呼吸内科", "住院楼", "5楼   心血管内科病区", "5楼   呼吸内科病区"), texts(list));

		search(search, "骨科");
		// Waiting for exactly four rows also shows that the second search replaced the first
		// search's rows instead of adding to them.
		TestServer.waitFor(() -> list.getAdapter().getCount() == 4);
		assertEquals(rows("门诊楼", "3楼   骨科", "住院楼", "6楼   骨科病区"), texts(list));
	}

	/**
	 * Each step builds the screen that the previous one started; only the final intent's target
	 * class is checked before the map is built.
	 */
	private static HospitalViewActivity openMap() throws Exception {
		TestServer.start();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.navigation).performClick();
		HospitalWebDetailActivity hospital = Robolectric.buildActivity(HospitalWebDetailActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		hospital.findViewById(R.id.hospital_floor).performClick();
		Intent intent = shadowOf(hospital).getNextStartedActivity();
		assertEquals(HospitalViewActivity.class.getName(), intent.getComponent().getClassName());
		// visible() attaches the map to a window so that it is laid out and its image matrix
		// reflects the displayed size.
		return Robolectric.buildActivity(HospitalViewActivity.class, intent).setup().visible().get();
	}

	/** The floor list that the intent opens, turned once. */
	private static FloorListActivity build(Intent intent) {
		assertEquals(FloorListActivity.class.getName(), intent.getComponent().getClassName());
		return TestServer.turned(Robolectric.buildActivity(FloorListActivity.class, intent).setup().get());
	}

	private static void tap(ImageView view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A down event and an up event at the same point, 50 ms apart, make one tap.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// a single tap is confirmed once the double-tap time has passed
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static void search(Activity activity, String keyword) {
		((EditText) activity.findViewById(R.id.search_input)).setText(keyword);
		activity.findViewById(R.id.search_button).performClick();
		// Idling runs what the click posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static ListView list(FloorListActivity activity) {
		return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.floor_fragment))
				.getListView();
	}

	private static List<String> texts(ListView list) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build a fresh row; each row is expected to be a
			// single TextView.
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			texts.add(row.getText().toString());
		}
		return texts;
	}

	private static List<String> rows(String... texts) {
		return Arrays.asList(texts);
	}
}
