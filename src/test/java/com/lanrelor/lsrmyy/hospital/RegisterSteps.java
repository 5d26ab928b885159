package com.lanrelor.lsrmyy.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;
import com.lanrelor.lsrmyy.hospital.register.RegisterNoteActivity;
import com.lanrelor.lsrmyy.user.LoginActivity;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.AesUtils;

/**
 * The steps the registration tests share: a fresh account (set up on the server directly, as a
 * user who signed up before), and Home → register shortcut → notes screen → log in at its gate.
 */
final class RegisterSteps {

	static final String PASSWORD = "123456";

	private RegisterSteps() {
	}

	/** Signs up a new phone number with the code the server texts; returns the phone. */
	static String newAccount() throws Exception {
		File data = TestServer.start();
		// %08d pads to eight digits, so the number is always 11 digits long: a draw of 4213 gives
		// 13900004213. A random number gives each run a new account.
		String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
		// This goes out under whatever session AppContext.token holds at the time. A null token is
		// sent as an empty session_id.
		call("api.regist.valid", new JSONObject().put("phone", phone));
		String code = null;
		List<String> sms = Files.readAllLines(new File(data, "sms.txt").toPath(), StandardCharsets.UTF_8);
		for (String line : sms) {
			// The phone is all digits, so it is safe to put straight into the pattern. lookingAt
			// anchors the match at the start of the line, so only this phone's lines count. The
			// loop keeps the last match, so the newest code wins. code stays null if no line
			// matches.
			Matcher m = Pattern.compile(phone + ",\\D*(\\d{6})").matcher(line);
			if (m.lookingAt()) {
				code = m.group(1);
			}
		}
		call("api.lsyy.user.regist", new JSONObject().put("phone", phone)
				.put("password", AesUtils.encrypt(PASSWORD)).put("valid", code));
		return phone;
	}

	/** One call to the server as the logged-in app makes it; returns return_params. */
	static JSONObject call(String api, JSONObject params) throws Exception {
		return call(AppContext.token, api, params);
	}

	/** One call to the server under the given session. */
	static JSONObject call(String session, String api, JSONObject params) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.PORT + "/api").openConnection();
		c.setDoOutput(true);
		String body = "requestData=" + URLEncoder.encode(new JSONObject().put("api_name", api)
				.put("session_id", session == null ? "" : session).put("params", params).toString(), "UTF-8");
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The whole reply is the failure message. A return_code of 0 is the only one accepted.
		assertEquals(answer, 0, new JSONObject(answer).getInt("return_code"));
		return new JSONObject(answer).getJSONObject("return_params");
	}

	/** Starts the app, taps Home's register shortcut and opens the notes screen it starts. */
	static RegisterNoteActivity openNotes() {
		// The app starts logged out (the test JVM keeps statics from earlier tests).
		AppContext.loggedIn = false;
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.gh).performClick();
		// getNextStartedActivity takes the intent off the queue, so each start can be read only
		// once.
		return Robolectric.buildActivity(RegisterNoteActivity.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
	}

	/**
	 * Taps the notes screen's button; the login gate opens, is turned, and still hands its result
	 * back once logged in there; taps again.
	 */
	static Intent tapLoggedIn(RegisterNoteActivity note, int buttonId, String phone) throws Exception {
		note.findViewById(buttonId).performClick();
		ShadowActivity.IntentForResult gate = shadowOf(note).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), gate.intent.getComponent().getClassName());
		// The same start is also queued as a plain start. Taking it off here means the read at the
		// end returns what the second tap opens, not the login gate.
		shadowOf(note).getNextStartedActivity();
		final LoginActivity login = TestServer.turned(Robolectric.buildActivity(LoginActivity.class, gate.intent).setup().get());
		((EditText) login.findViewById(R.id.user_name)).setText(phone);
		((EditText) login.findViewById(R.id.pass)).setText(PASSWORD);
		login.findViewById(R.id.submit).performClick();
		TestServer.waitFor(() -> login.isFinishing());
		// The gate must finish with code 1002. That same code is handed back to the notes screen
		// unchanged.
		assertEquals(1002, shadowOf(login).getResultCode());
		// The result goes back with the gate's own request intent, so the notes screen can match
		// it to the request it made.
		shadowOf(note).receiveResult(gate.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		note.findViewById(buttonId).performClick();
		return shadowOf(note).getNextStartedActivity();
	}

	/** Types a patient into a patient form. */
	static void fill(Activity form, String name, String phone, String idCard) {
		((EditText) form.findViewById(R.id.user_name)).setText(name);
		((EditText) form.findViewById(R.id.user_phone)).setText(phone);
		((EditText) form.findViewById(R.id.user_idcode)).setText(idCard);
	}

	/** Taps a list row as a finger would. */
	static void tapRow(ListView list, int row) {
		// A null convertView builds a fresh row view. The item id comes from the adapter, as a
		// real tap would pass it.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
	}

	/** Waits for the activity to start another one and builds that one. */
	static <T extends Activity> T next(final Activity from) throws Exception {
		// peek leaves the intent queued, so open can still take it.
		TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return open(shadowOf(from).getNextStartedActivity());
	}

	/**
	 * Builds the activity the intent names, turned once: it keeps what it was opened for, and a
	 * list keeps the rows that arrive after its search box is restored.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws Exception {
		// The class comes from the intent by name. The caller's T must match it, or the unchecked
		// cast fails where the result is used.
		return TestServer.turned((T) Robolectric.buildActivity(
				(Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get());
	}
}
