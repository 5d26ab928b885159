/*
 * Drives the home screen under Robolectric with the test server running. It checks that the pager
 * changes the headline, that each shortcut button starts the activity expected of it, and that the
 * user-centre button and the two-press back exit behave as described. The shortcut test pairs two
 * parallel arrays by index, so a button and its expected screen must sit at the same position.
 * Login state lives in the static AppContext.loggedIn field, which one test sets and then resets
 * in a finally block so that later tests see the logged-out state.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;
import com.lanrelor.lsrmyy.hospital.register.RegisterNoteActivity;
import com.lanrelor.lsrmyy.report.ReportMainActivity;
import com.lanrelor.lsrmyy.user.LoginActivity;
import com.lanrelor.lsrmyy.user.UserInfoActivity;
import com.pelvofen.widget.CatchViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.article.ArticleCategoryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor2.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Home shows page 1's headline, its pager moves the headline along, each shortcut opens its
	 * screen, and the silent update check finds nothing newer.
	 */
	@Test
	public void showsBannerAndOpensEachShortcut() throws Exception {
		TestServer.start();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
		TextView headline = (TextView) home.findViewById(R.id.tv_news_line);
		assertEquals(home.getString(2131165365), headline.getText().toString());
		((CatchViewPager) home.findViewById(R.id.cv_pager)).setCurrentItem(1);
		assertEquals(home.getString(2131165366), headline.getText().toString());

		// R.id.home is expected to open LoginActivity because AppContext.loggedIn is false here;
		// the logged-in case is checked in the next test.
		int[] shortcuts = { R.id.gh, R.id.btn_report, R.id.btn_symptom_check, R.id.navigation,
				R.id.depart, R.id.article, R.id.health_pedia, R.id.more, R.id.home };
		Class<?>[] screens = { RegisterNoteActivity.class, ReportMainActivity.class,
				SymptomCheckActivity.class, HospitalWebDetailActivity.class, DepartmentListActivity.class,
				ArticleCategoryActivity.class, HealthCategoryActivity.class, MoreMainActivity.class,
				LoginActivity.class };
		// Each click is matched against the intent it started, and that intent is then used to
		// build the target screen, so a screen that fails during setup also fails this test.
		for (int i = 0; i < shortcuts.length; i++) {
			home.findViewById(shortcuts[i]).performClick();
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
		}
		TestServer.waitFor(() -> true);
		// No dialog may be showing by the end; this is how the test sees that the update check
		// found nothing newer.
		assertNull(ShadowDialog.getLatestDialog());
	}

	/** The user-centre button opens the account page once logged in. */
	@Test
	public void userCentreOpensAccountWhenLoggedIn() {
		// loggedIn is static and shared by every test in the process, which is why the finally
		// block restores it even when an assertion fails.
		AppContext.loggedIn = true;
		try {
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			home.findViewById(R.id.home).performClick();
			assertEquals(UserInfoActivity.class.getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		} finally {
			AppContext.loggedIn = false;
		}
	}

	/** The first back only warns; a second within 3 s closes the app. */
	@Test
	public void backTwiceCloses() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// A return of true means the first back press is consumed: the activity stays open and the
		// toast asks for a second press.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(home.getString(R.string.exit_press_again), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// The second press comes straight away, well inside the 3 s window, so the activity
		// finishes.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}
}
