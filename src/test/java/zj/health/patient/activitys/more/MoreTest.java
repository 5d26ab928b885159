/*
 * Robolectric tests of the More section: feedback submission and the update check, run against
 * TestServer. TestServer.start returns a data directory. The server writes each feedback as one
 * JSON object per line to feedback.txt there, and it takes the version it reports from
 * version.json in the same directory. follow moves from one screen to the next: it clicks a
 * button, checks the target of the started intent and builds that activity from it.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;
import com.pelvofen.updata.manager.service.UpdataService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	/**
	 * Home, More, feedback: submit starts disabled; the text and a phone number reach the server, the
	 * client id appended.
	 */
	@Test
	public void feedbackReachesTheServer() throws Exception {
		File data = TestServer.start();
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		MoreMainActivity more = follow(home.get(), R.id.more, MoreMainActivity.class);
		FeedBackActivity feedback = follow(more, R.id.more_open_feedback, FeedBackActivity.class);
		// Submit is disabled while the content field is still empty.
		assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
		// The nanoTime suffix makes this run's content unique, so the lookup below finds its row
		// even if feedback.txt holds rows from earlier runs.
		String content = "挂号页面很好用 " + System.nanoTime();
		((EditText) feedback.findViewById(R.id.feedback_content)).setText(content);
		((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13912345678");
		feedback.findViewById(R.id.feedback_submit).performClick();
		// Submission counts as done once the screen finishes; nothing else is awaited.
		TestServer.waitFor(() -> feedback.isFinishing());

		JSONObject kept = null;
		// The last line matching the prefix wins; if none matches, kept stays null and the next
		// assertion throws a NullPointerException.
		for (String line : Files.readAllLines(new File(data, "feedback.txt").toPath(), StandardCharsets.UTF_8)) {
			JSONObject row = new JSONObject(line);
			// The prefix matches because the stored content is the typed text with the client id
			// appended, as the next assertion spells out.
			if (row.getString("content").startsWith(content)) {
				kept = row;
			}
		}
		assertEquals(content + "\n客户端编号：" + AppContext.clientId, kept.getString("content"));
		assertEquals("13912345678", kept.getString("contact_way"));
	}

	/**
	 * A contact that is neither a phone number nor an e-mail address is refused on the spot.
	 */
	@Test
	public void badContactIsRefused() throws Exception {
		TestServer.start();
		FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		((EditText) feedback.findViewById(R.id.feedback_content)).setText("意见");
		// The first contact is ten digits, one short of the eleven-digit number accepted in
		// feedbackReachesTheServer; the second has no part after the domain name. The test expects
		// both to be refused.
		for (String contact : new String[] {"1391234567", "abc@qq"}) {
			((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText(contact);
			feedback.findViewById(R.id.feedback_submit).performClick();
			// Idling the main looper lets the posted toast appear before it is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("请输入正确的手机号或邮箱", ShadowToast.getTextOfLatestToast());
			assertFalse(feedback.isFinishing());
		}
	}

	/**
	 * More's update check: the same version says "newest"; a newer one offers the update dialog, whose
	 * update starts the download; a forced one can't be cancelled and its exit closes More and then
	 * Home.
	 */
	@Test
	public void updateCheckFollowsTheServersVersion() throws Exception {
		// version.json sits in the server's data directory; until it is written, the server
		// reports the same version as the app.
		File version = new File(TestServer.start(), "version.json");
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		MoreMainActivity more = follow(home.get(), R.id.more, MoreMainActivity.class);
		// The finally block deletes version.json, so later tests see the default version again.
		try {
			more.findViewById(R.id.more_update).performClick();
			TestServer.waitFor(() -> "当前已是最新版本：1.0".equals(ShadowToast.getTextOfLatestToast()));

			// An edition newer than 1.0 turns the check into an optional update offer.
			Files.write(version.toPath(), "{\"edition\":\"1.1\"}".getBytes(StandardCharsets.UTF_8));
			AlertDialog optional = check(more);
			assertTrue(shadowOf(optional).isCancelable());
			// The positive button starts UpdataService, with the download address passed in the
			// url extra.
			optional.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent download = shadowOf(more).getNextStartedService();
			assertEquals(UpdataService.class.getName(), download.getComponent().getClassName());
			assertEquals("http://127.0.0.1:18765/download/app.apk", download.getStringExtra("url"));

			// A min_version equal to the new edition makes the update forced, so the dialog cannot
			// be cancelled.
			Files.write(version.toPath(), "{\"edition\":\"1.1\",\"min_version\":\"1.1\"}".getBytes(StandardCharsets.UTF_8));
			AlertDialog forced = check(more);
			assertFalse(shadowOf(forced).isCancelable());
			// The negative button exits: More finishes and starts an activity whose intent carries
			// exit set to true.
			forced.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(more.isFinishing());
			Intent exit = shadowOf(more).getNextStartedActivity();
			assertTrue(exit.getBooleanExtra("exit", false));
			// That exit intent is handed to Home through newIntent, which makes Home finish as
			// well.
			home.newIntent(exit);
			assertTrue(home.get().isFinishing());
		} finally {
			version.delete();
		}
	}

	/** Taps the update entry and waits for the update dialog of version 1.1. */
	private static AlertDialog check(MoreMainActivity more) throws Exception {
		// Each call taps again; the wait accepts only a dialog that is showing and titled with the
		// 1.1 edition.
		more.findViewById(R.id.more_update).performClick();
		TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& "发现新版本：1.1".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Fails unless the click started the expected activity, then builds that activity from the
	 * started intent with setup.
	 */
	private static <T extends Activity> T follow(Activity from, int button, Class<T> next) {
		from.findViewById(button).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(next, intent).setup().get();
	}
}
