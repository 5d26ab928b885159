package com.lanrelor.lsrmyy.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.AesUtils;

/**
 * Drives the account screens the way a user does, against the test server: opens a screen from
 * the one that started it (the starter goes to the background, as on a device), and sets up
 * accounts and orders straight on the server.
 */
final class Screens {

	static final String DEMO_PHONE = "13800000000";
	static final String DEMO_PASSWORD = "123456";
	private static final Random RANDOM = new Random();

	/**
	 * Each live screen maps to its controller. resumed records which screens are in front, so
	 * pause and resume each run at most once per state change.
	 */
	private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
	private final Set<Activity> resumed = new HashSet<>();
	private final File data;

	Screens() throws Exception {
		data = TestServer.start();
		// A new instance starts logged out with cleared settings. The JVM keeps statics and saved
		// settings from earlier tests.
		close();
	}

	/**
	 * The app's process starts again: its screens are gone (none stays on the bus) and nobody is
	 * logged in; the saved settings stay.
	 */
	void restartApp() {
		// Only resumed screens are paused. Their controllers stay in the map, so an older screen
		// can still be resumed later.
		for (Activity activity : resumed) {
			controllers.get(activity).pause();
		}
		resumed.clear();
		// Only the in-memory login is cleared here. Saved settings survive, as they would across a
		// real restart.
		AppContext.token = null;
		AppContext.loggedIn = false;
	}

	/**
	 * Restarts the app with no password remembered and no auto login.
	 */
	void close() {
		restartApp();
		AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
		config.saveProperty("re_pass", "0");
		config.saveProperty("auto_login", "0");
	}

	<T extends Activity> T open(Class<T> cls, Intent intent) {
		// setup() runs create, start and resume, which is why the new screen is recorded as
		// resumed.
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		controllers.put(controller.get(), controller);
		resumed.add(controller.get());
		return controller.get();
	}

	/**
	 * Opens the screen that from started last.
	 */
	<T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from, intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// The starter is paused before the new screen is built, matching the order on a device.
		pause(from);
		return open(cls, intent);
	}

	<T extends Activity> T nextWhenStarted(final Activity from, Class<T> cls) throws Exception {
		TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return next(from, cls);
	}

	void pause(Activity activity) {
		// remove returns false for a screen that is already paused, so pausing it twice does
		// nothing.
		if (resumed.remove(activity)) {
			controllers.get(activity).pause();
		}
	}

	/**
	 * The open screen recreated, as the system does when it is turned.
	 */
	@SuppressWarnings("unchecked")
	<T extends Activity> T turn(T activity) {
		// recreate returns a new Activity instance. The old key is dropped, and callers must use
		// the instance returned here.
		ActivityController<?> controller = controllers.remove(activity).recreate();
		resumed.remove(activity);
		controllers.put(controller.get(), controller);
		resumed.add(controller.get());
		return (T) controller.get();
	}

	/**
	 * Back on a screen when the ones above it have closed.
	 */
	void resume(Activity activity) {
		// add returns false for a screen that is already resumed, so it is not resumed twice.
		if (resumed.add(activity)) {
			controllers.get(activity).resume();
		}
	}

	/**
	 * Delivers the result of the screen that activity started for a result.
	 */
	void returnResult(Activity activity, Activity started) {
		// The request is taken from the for-result queue. The started screen's result code is
		// delivered with no data intent.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The closing screen pauses before the result arrives and its opener resumes, as on a
		// device.
		pause(started);
		shadowOf(activity).receiveResult(request, shadowOf(started).getResultCode(), null);
		resume(activity);
	}

	LoginActivity loginScreen() {
		HomeActivity home = open(HomeActivity.class, null);
		// Home's user-centre button opens login while nobody is logged in.
		click(home, R.id.home);
		return next(home, LoginActivity.class);
	}

	UserInfoActivity logIn(String phone, String password) throws Exception {
		LoginActivity login = loginScreen();
		type(login, R.id.user_name, phone);
		type(login, R.id.pass, password);
		click(login, R.id.submit);
		return nextWhenStarted(login, UserInfoActivity.class);
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * A tap: only an enabled view takes it.
	 */
	static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		// The message names the view's resource entry.
		assertTrue("disabled: " + activity.getResources().getResourceEntryName(id), view.isEnabled());
		view.performClick();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void confirmDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/**
	 * Whether a text view under view shows text.
	 */
	static boolean shows(View view, String text) {
		// contains makes a partial match count. The search goes depth first through every child.
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (shows(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	static String freshPhone() {
		// This gives the same 11-digit form as in sign-up: 0 becomes 13900000000.
		return String.format("139%08d", RANDOM.nextInt(100000000));
	}

	/**
	 * The last text the SMS stand-in sent to phone.
	 */
	String lastSms(String phone) throws Exception {
		String found = null;
		File file = new File(data, "sms.txt");
		// A missing file, or no line for this phone, gives null.
		if (file.exists()) {
			List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
			for (String line : lines) {
				if (line.startsWith(phone + ", ")) {
					// The "phone, " prefix is dropped and the last matching line wins:
					// "13900000001, abc" gives "abc".
					found = line.substring(phone.length() + 2);
				}
			}
		}
		return found;
	}

	static String sixDigits(String text) {
		// This finds the first run of six digits. A longer run gives its first six: "1234567"
		// gives "123456".
		Matcher m = Pattern.compile("\\d{6}").matcher(text);
		assertTrue(text, m.find());
		return m.group();
	}

	/**
	 * A new account made on the server, as the sign-up screen makes it.
	 */
	String signUp(String password) throws Exception {
		String phone = freshPhone();
		// An empty session stands for not logged in.
		call("api.regist.valid", "", "phone", phone);
		call("api.lsyy.user.regist", "", "phone", phone, "password", AesUtils.encrypt(password),
				"valid", sixDigits(lastSms(phone)));
		return phone;
	}

	static String session(String phone, String password) throws Exception {
		return call("api.login", "", "login_name", phone, "password", AesUtils.encrypt(password))
				.getString("session_id");
	}

	/**
	 * Books the first free slot for the account; answers the booking.
	 */
	static JSONObject book(String session) throws Exception {
		// Doctors 101 to 111 are tried in order. The first slot whose enable is "1" is booked.
		for (int doctor = 101; doctor <= 111; doctor++) {
			JSONObject schedule = call("api.doctor.schedul", "", "id", doctor);
			JSONArray slots = schedule.getJSONArray("list");
			for (int i = 0; i < slots.length(); i++) {
				if ("1".equals(slots.getJSONObject(i).getString("enable"))) {
					JSONObject booked = call("api.lsyy.reservation", session, "id",
							slots.getJSONObject(i).getString("id"), "name", "韩梅梅", "sex", "2", "phone",
							"13900000001", "treate_card", "300001", "doct_name",
							schedule.getJSONObject("obj").getString("name"), "dept_name",
							schedule.getJSONObject("obj").getString("dept_name"));
					// The doctor's name is added to the reply so tests can look for it on screen.
					booked.put("doct_name", schedule.getJSONObject("obj").getString("name"));
					return booked;
				}
			}
		}
		throw new AssertionError("no free slot");
	}

	/**
	 * Takes a same-day queue number with the first doctor that has numbers left.
	 */
	static JSONObject takeNumber(String session) throws Exception {
		// Platforms 1 to 3 are tried in order. The first doctor of the first group that has
		// doctors is used.
		for (int platform = 1; platform <= 3; platform++) {
			JSONArray groups = call("api.real.time.register.faculty.list", "", "ctrller_id", platform)
					.getJSONArray("list");
			for (int i = 0; i < groups.length(); i++) {
				String group = groups.getJSONObject(i).getString("group_no");
				JSONArray doctors = call("api.lsyy.real.time.register.doctor.list", session, "ctrller_id",
						platform, "group_no", group).getJSONArray("list");
				if (doctors.length() > 0) {
					JSONObject doctor = doctors.getJSONObject(0);
					JSONObject number = call("api.real.time.register", session, "group_no", group,
							"group_name", doctor.getString("group_name"), "user_id", doctor.getString("user_id"),
							"user_name", doctor.getString("user_name"), "ctrller_id", platform, "name", "韩梅梅",
							"sex", "2", "treate_card", "300001", "phone", "13900000001", "id_card", "");
					// The doctor's name is added to the reply so the detail screen can be compared
					// with it.
					number.put("doctor_name", doctor.getString("user_name"));
					return number;
				}
			}
		}
		throw new AssertionError("no doctor with numbers left today");
	}

	/**
	 * One call to the server; answers its return_params (return_code must be 0).
	 */
	static JSONObject call(String api, String session, Object... keyValues) throws Exception {
		JSONObject params = new JSONObject();
		// keyValues alternates key and value. An odd count throws ArrayIndexOutOfBoundsException,
		// and a key that is not a String throws ClassCastException.
		for (int i = 0; i < keyValues.length; i += 2) {
			params.put((String) keyValues[i], keyValues[i + 1]);
		}
		JSONObject body = new JSONObject().put("api_name", api).put("client_id", "test")
				.put("session_id", session).put("params", params);
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.PORT + "/api")
				.openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("requestData=" + URLEncoder.encode(body.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
		}
		String answer;
		try (InputStream in = connection.getInputStream()) {
			answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		JSONObject json = new JSONObject(answer);
		// The message names the API and the server's return_msg.
		assertEquals(api + ": " + json.optString("return_msg"), 0, json.getInt("return_code"));
		return json.getJSONObject("return_params");
	}
}
