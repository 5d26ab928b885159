package zj.health.patient.activitys.hospital.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.lanrelor.lsrmyy.TestServer;
import com.lanrelor.lsrmyy.floor.HospitalViewActivity;

import java.lang.reflect.Field;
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
import zj.health.patient.model.ListItemHospitalPeriheryModel;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** The hospital's position (the navigation page's model), in E6. */
	private static final int HOSPITAL_LATITUDE_E6 = 28454402;
	private static final int HOSPITAL_LONGITUDE_E6 = 119922630;

	/** Screens left open; they leave the (app-wide) bus when the test ends. */
	private final List<ActivityController<?>> open = new ArrayList<ActivityController<?>>();

	@After
	public void closeScreens() {
		for (ActivityController<?> screen : open) {
			screen.pause().stop().destroy();
		}
		// Tests set the location the map reports through this property. Clearing it keeps one
		// test's fix out of the next.
		System.clearProperty("baidu.location");
	}

	/**
	 * Returns the screen, not its controller. Tests that need the controller take the last entry
	 * of open.
	 */
	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		open.add(controller);
		return controller.get();
	}

	/** The hospital page, once opened from Home. */
	private HospitalWebDetailActivity page;

	/** Home's navigation shortcut, then one of the page's buttons: the screen it opens. */
	private <T extends Activity> T openFromHospitalPage(int button, Class<T> screen) throws Exception {
		TestServer.start();
		HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		home.findViewById(R.id.navigation).performClick();
		page = open(HospitalWebDetailActivity.class, shadowOf(home).getNextStartedActivity());
		page.findViewById(button).performClick();
		return open(screen, shadowOf(page).getNextStartedActivity());
	}

	/** The map's centre (the stand-in controller keeps it). */
	private static GeoPoint center(MapView map) throws Exception {
		// Reads MapController's private field by reflection, so it depends on that field being
		// named "center".
		Field center = MapController.class.getDeclaredField("center");
		center.setAccessible(true);
		return (GeoPoint) center.get(map.getController());
	}

	private static List<ListItemHospitalPeriheryModel> places(HospitalperiheryActivity screen) {
		ListView rows = ((ListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content)).getListView();
		List<ListItemHospitalPeriheryModel> places = new ArrayList<ListItemHospitalPeriheryModel>();
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			places.add((ListItemHospitalPeriheryModel) rows.getItemAtPosition(i));
		}
		return places;
	}

	private static List<String> names(List<ListItemHospitalPeriheryModel> places) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < places.size(); i++) {
			names.add(places.get(i).name);
			if (i > 0) {
				// Checked while collecting: each distance must be at least the one before, and
				// ties pass.
				assertTrue("nearest first", places.get(i - 1).distance <= places.get(i).distance);
			}
		}
		return names;
	}

	/** Taps a category: the header spinner runs until its places are loaded. */
	private static void category(HospitalperiheryActivity screen, int button) throws Exception {
		final View spinner = screen.findViewById(R.id.header_progressbar);
		screen.findViewById(button).performClick();
		// The spinner has to show as soon as the button is pressed, before any reply.
		assertEquals(View.VISIBLE, spinner.getVisibility());
		TestServer.waitFor(() -> spinner.getVisibility() == View.GONE);
		// The shown category's button stays disabled; the next category re-enables it.
		assertFalse(screen.findViewById(button).isEnabled());
	}

	/**
	 * The surroundings list changes with each category and lists the nearest first, each with its
	 * distance; the category's places are marked on the map, and a tapped row recentres it.
	 */
	@Test
	public void surroundingsListChangesWithEachCategoryNearestFirst() throws Exception {
		HospitalperiheryActivity screen = openFromHospitalPage(R.id.hospital_perihery, HospitalperiheryActivity.class);
		// A delta of 1 allows for rounding when degrees are turned into E6.
		assertEquals(HOSPITAL_LATITUDE_E6, center(screen.mapView).getLatitudeE6(), 1);
		View listButton = screen.findViewById(R.id.header_right_small_imagebutton);

		category(screen, R.id.perihery_medicine_store);
		assertEquals(View.VISIBLE, listButton.getVisibility());
		listButton.performClick();
		assertTrue(screen.slidingLayer.isOpened());
		List<ListItemHospitalPeriheryModel> pharmacies = places(screen);
		assertEquals(Arrays.asList("仁和大药房", "百姓平价药房", "康复药店"), names(pharmacies));
		ListView rows = (ListView) screen.findViewById(android.R.id.list);
		// With no convertView the row is built fresh, so recycling can't affect the text. A
		// distance of 120 reads "120米".
		View first = rows.getAdapter().getView(0, null, rows);
		assertEquals(pharmacies.get(0).distance + "米", ((TextView) first.findViewById(R.id.perihery_distance)).getText().toString());
		// Still 2 after switching category, so the new places replace the old overlay rather than
		// adding one.
		assertEquals(2, screen.mapView.getOverlays().size());

		category(screen, R.id.perihery_bank);
		List<ListItemHospitalPeriheryModel> banks = places(screen);
		assertEquals(Arrays.asList("中国工商银行", "中国建设银行", "中国农业银行"), names(banks));
		assertTrue(screen.findViewById(R.id.perihery_medicine_store).isEnabled());
		assertEquals(2, screen.mapView.getOverlays().size());

		rows.performItemClick(null, 1, 1);
		assertFalse(screen.slidingLayer.isOpened());
		// Exact match with (int) truncation, e.g. 119.9345678 becomes 119934567. The screen must
		// convert the same way, not round.
		assertEquals((int) (banks.get(1).latitude * 1E6), center(screen.mapView).getLatitudeE6());
		assertEquals((int) (banks.get(1).longitude * 1E6), center(screen.mapView).getLongitudeE6());
	}

	/**
	 * Places that arrive while the screen is paused still end the loading and reach the map; the
	 * screen recreated shows the same category's places again.
	 */
	@Test
	public void surroundingsOutlastAPauseAndARecreate() throws Exception {
		HospitalperiheryActivity screen = openFromHospitalPage(R.id.hospital_perihery, HospitalperiheryActivity.class);
		// The screen opened last is this one.
		ActivityController<?> controller = open.get(open.size() - 1);
		final View spinner = screen.findViewById(R.id.header_progressbar);
		screen.findViewById(R.id.perihery_medicine_store).performClick();
		// Paused after the request but before the reply, so the reply must be applied while
		// paused.
		controller.pause();
		TestServer.waitFor(() -> spinner.getVisibility() == View.GONE);
		controller.resume();
		assertEquals(2, screen.mapView.getOverlays().size());
		category(screen, R.id.perihery_bank);

		// The recreated screen reloads the last chosen category, banks, not the first.
		controller.recreate();
		final HospitalperiheryActivity again = (HospitalperiheryActivity) controller.get();
		TestServer.waitFor(() -> again.mapView.getOverlays().size() == 2);
		assertEquals(Arrays.asList("中国工商银行", "中国建设银行", "中国农业银行"), names(places(again)));
	}

	/**
	 * The location screen opens centred on the hospital with its marker, takes the current
	 * position from the location device and draws a route from there; the floor guide button opens
	 * the floor screen; recreated, it is centred on the hospital again.
	 */
	@Test
	public void locationScreenOpensWithTheHospitalCentred() throws Exception {
		// Sets the position as "latitude,longitude". @After clears it.
		System.setProperty("baidu.location", "28.4600,119.9300");
		HospitalLocationActivity screen = openFromHospitalPage(R.id.hospital_navigation, HospitalLocationActivity.class);
		GeoPoint center = center(screen.mapView);
		assertEquals(HOSPITAL_LATITUDE_E6, center.getLatitudeE6(), 1);
		assertEquals(HOSPITAL_LONGITUDE_E6, center.getLongitudeE6(), 1);
		assertTrue(screen.mapView.getOverlays().get(0) instanceof HospitalLocationActivity.OverlayHospital);
		// Matches the latitude set above.
		assertEquals(28.46, screen.locationData.latitude, 1e-9);
		assertTrue(screen.mapView.getOverlays().contains(screen.myLocationOverlay));

		screen.walkingButton.performClick();
		// The toast shows before the search runs; idling the looper lets the search finish.
		assertEquals("正在搜索路线…", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		// The route replaces the hospital marker as the first overlay, and the map moves to the
		// start point: 28.46 gives 28460000.
		assertTrue(screen.mapView.getOverlays().get(0) instanceof RouteOverlay);
		assertEquals(28460000, center(screen.mapView).getLatitudeE6(), 1);

		// The hospital page is still open, and its floor button starts the floor screen. That
		// screen is only checked, not built.
		page.findViewById(R.id.hospital_floor).performClick();
		assertEquals(HospitalViewActivity.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());

		// The last controller is the location screen, opened after the page.
		ActivityController<?> controller = open.get(open.size() - 1);
		// Once recreated, the map centres on the hospital again, not on the route's start.
		controller.recreate();
		center = center(((HospitalLocationActivity) controller.get()).mapView);
		assertEquals(HOSPITAL_LATITUDE_E6, center.getLatitudeE6(), 1);
		assertEquals(HOSPITAL_LONGITUDE_E6, center.getLongitudeE6(), 1);
	}

	/**
	 * Without a position fix each route search fails with a toast, and the pressed mode's button is
	 * the one disabled.
	 */
	@Test
	public void routeSearchWithoutAFixToastsFailure() throws Exception {
		// "0,0" counts as no fix, so every route search fails.
		System.setProperty("baidu.location", "0,0");
		HospitalLocationActivity screen = openFromHospitalPage(R.id.hospital_navigation, HospitalLocationActivity.class);
		View[] buttons = { screen.transitButton, screen.drivingButton, screen.walkingButton };
		for (View button : buttons) {
			button.performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("路线搜索失败", ShadowToast.getTextOfLatestToast());
			for (View other : buttons) {
				// Only the pressed button is disabled. Pressing another re-enables the previous
				// one.
				assertEquals(other != button, other.isEnabled());
			}
		}
		// A failed search leaves the map centred on the hospital.
		assertEquals(HOSPITAL_LATITUDE_E6, center(screen.mapView).getLatitudeE6(), 1);
	}
}
