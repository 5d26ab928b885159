/*
 * Walks through each account task a user starts from Home's user-centre button: logging in with
 * remembered password and auto login, signing up, logging out, changing the password, editing the
 * profile and cancelling a booking or a same-day number. Accounts, bookings and numbers are made
 * directly on the server through Screens, so each test drives only the screens it checks. Screens
 * keeps the lifecycle in step, pausing a starter when the next screen opens and resuming it when a
 * result comes back. Anything that waits on the server is polled with TestServer.waitFor, and
 * setUp and tearDown reset the session and saved login settings around each test.
 */
package com.lanrelor.lsrmyy.user;

import static com.lanrelor.lsrmyy.user.Screens.DEMO_PASSWORD;
import static com.lanrelor.lsrmyy.user.Screens.DEMO_PHONE;
import static com.lanrelor.lsrmyy.user.Screens.click;
import static com.lanrelor.lsrmyy.user.Screens.confirmDialog;
import static com.lanrelor.lsrmyy.user.Screens.shows;
import static com.lanrelor.lsrmyy.user.Screens.sixDigits;
import static com.lanrelor.lsrmyy.user.Screens.text;
import static com.lanrelor.lsrmyy.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;
import com.pelvofen.widget.LinearListView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.AesUtils;

/**
 * The account jobs, each from Home's user-centre button, against the test server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

	private Screens screens;

	@Before
	public void setUp() throws Exception {
		screens = new Screens();
	}

	@After
	public void tearDown() {
		screens.close();
	}

	/**
	 * Forgot password texts a new one that logs in; a remembered password is filled in and auto
	 * login logs in at the next start; unticking both forgets them, the stored password too.
	 */
	@Test
	public void logIn() throws Exception {
		// A newly signed-up phone keeps this test's forgot-password reset off the demo account.
		String phone = screens.signUp("first1");
		LoginActivity login = screens.loginScreen();
		type(login, R.id.user_name, phone);
		// Forgot password asks for confirmation; the new password is texted once the dialog is
		// confirmed.
		click(login, R.id.forget_pass);
		confirmDialog();
		// Polls the texts to this phone until one with the new-password wording arrives, then logs
		// in with its six digits.
		TestServer.waitFor(() -> screens.lastSms(phone).contains("新密码"));
		type(login, R.id.pass, sixDigits(screens.lastSms(phone)));
		click(login, R.id.submit);
		UserInfoActivity info = screens.nextWhenStarted(login, UserInfoActivity.class);
		// A new account has no name yet, so the account page shows the placeholder.
		assertEquals("未填写姓名", text(info, R.id.user_info_name));

		// restartApp drops the session but keeps saved settings: the last phone is filled in, but
		// no password, since remember was off.
		screens.restartApp();
		login = screens.loginScreen();
		assertEquals(phone, text(login, R.id.user_name));
		assertEquals("", text(login, R.id.pass));
		type(login, R.id.user_name, DEMO_PHONE);
		type(login, R.id.pass, DEMO_PASSWORD);
		// Ticking auto login ticks remember along with it.
		click(login, R.id.auto_login);
		assertTrue(((CheckBox) login.findViewById(R.id.remember)).isChecked());
		click(login, R.id.submit);
		info = screens.nextWhenStarted(login, UserInfoActivity.class);
		assertEquals("张三", text(info, R.id.user_info_name));

		// After a restart the saved password is filled in and auto login reaches the account page
		// with no tap on submit.
		screens.restartApp();
		login = screens.loginScreen();
		assertEquals(DEMO_PASSWORD, text(login, R.id.pass));
		info = screens.nextWhenStarted(login, UserInfoActivity.class);
		assertTrue(AppContext.loggedIn);

		// Submit on the account page logs out and returns to Home.
		click(info, R.id.submit);
		HomeActivity home = screens.next(info, HomeActivity.class);
		click(home, R.id.home);
		login = screens.next(home, LoginActivity.class);
		assertEquals(DEMO_PASSWORD, text(login, R.id.pass));
		// Unticking remember before this login stores pass_word as an empty string, so the field
		// is empty after the next restart.
		click(login, R.id.remember);
		click(login, R.id.submit);
		screens.nextWhenStarted(login, UserInfoActivity.class);
		assertEquals("", AppConfig.getInstance(login).getValue("pass_word"));
		screens.restartApp();
		assertEquals("", text(screens.loginScreen(), R.id.pass));
	}

	/**
	 * Send code counts down 60 s on the button; the texted code, with the password twice, makes
	 * the account, and the login screen gets the phone.
	 */
	@Test
	public void signUp() throws Exception {
		LoginActivity login = screens.loginScreen();
		click(login, R.id.login_register);
		UserRegisterActivity register = screens.next(login, UserRegisterActivity.class);
		String phone = Screens.freshPhone();
		type(register, R.id.user_phone, phone);
		click(register, R.id.send_code);
		// The main looper is advanced by hand; one second in, the button shows the countdown
		// label.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(text(register, R.id.send_code).endsWith("秒后重发"));
		// The server writes the code's text asynchronously, so it is awaited before the clock
		// moves on.
		TestServer.waitFor(() -> screens.lastSms(phone) != null);
		// Sixty more seconds run the countdown out and bring back the original label.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("获取验证码", text(register, R.id.send_code));

		type(register, R.id.verify_code, sixDigits(screens.lastSms(phone)));
		type(register, R.id.pass, "secret1");
		type(register, R.id.config_pass, "secret1");
		click(register, R.id.submit);
		TestServer.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
		Intent back = shadowOf(register).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// The intent carries FLAG_ACTIVITY_CLEAR_TOP, so the existing login screen is reused:
		// register is paused, login resumed and the intent handed to it through onNewIntent.
		screens.pause(register);
		screens.resume(login);
		login.onNewIntent(back);
		// The new phone arrives in the intent and is filled into the login form.
		assertEquals(phone, text(login, R.id.user_name));

		type(login, R.id.pass, "secret1");
		click(login, R.id.submit);
		screens.nextWhenStarted(login, UserInfoActivity.class);
	}

	/**
	 * The account page shows each account's real name or the placeholder; log out clears the
	 * session and Home's user centre opens login again.
	 */
	@Test
	public void accountPageAndLogOut() throws Exception {
		// The demo account has a name on the server, so its page shows that name rather than the
		// placeholder.
		UserInfoActivity info = screens.logIn(DEMO_PHONE, DEMO_PASSWORD);
		assertEquals("张三", text(info, R.id.user_info_name));
		click(info, R.id.submit);
		HomeActivity home = screens.next(info, HomeActivity.class);
		// Logging out clears both loggedIn and the token before Home is shown.
		assertFalse(AppContext.loggedIn);
		assertNull(AppContext.token);
		click(home, R.id.home);
		LoginActivity login = screens.next(home, LoginActivity.class);

		// A newly made account logs in from the same login screen and shows the placeholder name.
		type(login, R.id.user_name, screens.signUp("second2"));
		type(login, R.id.pass, "second2");
		click(login, R.id.submit);
		info = screens.nextWhenStarted(login, UserInfoActivity.class);
		assertEquals("未填写姓名", text(info, R.id.user_info_name));
	}

	/**
	 * A new password ends the session and opens login; only the new one logs in.
	 */
	@Test
	public void changePassword() throws Exception {
		String phone = screens.signUp("oldpass");
		UserInfoActivity info = screens.logIn(phone, "oldpass");
		click(info, R.id.user_change_pass);
		UpdatePassActivity update = screens.next(info, UpdatePassActivity.class);
		type(update, R.id.old_pass, "oldpass");
		type(update, R.id.new_pass, "newpass");
		type(update, R.id.config_pass, "newpass");
		// A successful change logs the user out: the update screen finishes and both session
		// fields are cleared.
		click(update, R.id.submit);
		TestServer.waitFor(() -> update.isFinishing());
		assertFalse(AppContext.loggedIn);
		assertNull(AppContext.token);

		// returnResult pauses the update screen, hands its result code to the account page and
		// resumes it; the page answers by starting login.
		screens.returnResult(info, update);
		LoginActivity login = screens.next(info, LoginActivity.class);
		type(login, R.id.user_name, phone);
		type(login, R.id.pass, "newpass");
		click(login, R.id.submit);
		screens.nextWhenStarted(login, UserInfoActivity.class);
	}

	/**
	 * Name, ID card, treatment card and sex go to the server, the account page and the saved
	 * settings the edit screen opens with.
	 */
	@Test
	public void editProfile() throws Exception {
		String phone = screens.signUp("profile");
		UserInfoActivity info = screens.logIn(phone, "profile");
		click(info, R.id.user_info_name);
		UpdateUserInfoActivity edit = screens.next(info, UpdateUserInfoActivity.class);
		type(edit, R.id.update_name, "李雷");
		// The ID card with an X check digit is accepted and later read back exactly as typed.
		type(edit, R.id.update_idcard, "11010519491231002X");
		type(edit, R.id.update_identify_no, "200001");
		click(edit, R.id.user_update_sex_female);
		click(edit, R.id.submit);
		TestServer.waitFor(() -> edit.isFinishing());
		// Pausing the edit screen and resuming the account page mirrors returning to it; the page
		// then shows the new name.
		screens.pause(edit);
		screens.resume(info);
		assertEquals("李雷", text(info, R.id.user_info_name));
		// A fresh server login reads back the stored profile; sex "2" matches the female radio
		// button, as "1" matched male in the rules test.
		JSONObject user = Screens.call("api.login", "", "login_name", phone, "password",
				AesUtils.encrypt("profile")).getJSONObject("user");
		assertEquals("11010519491231002X", user.getString("id_card"));
		assertEquals("200001", user.getString("treate_card"));
		assertEquals("2", user.getString("sex"));

		// Reopening the edit screen from the second entry shows it filled from the saved settings.
		click(info, R.id.user_change_info);
		UpdateUserInfoActivity again = screens.next(info, UpdateUserInfoActivity.class);
		assertEquals("11010519491231002X", text(again, R.id.update_idcard));
		assertEquals("200001", text(again, R.id.update_identify_no));
		assertTrue(((RadioButton) again.findViewById(R.id.user_update_sex_female)).isChecked());
	}

	/**
	 * Booking history: the booking's detail (turned once), then cancel; the list comes back
	 * without it.
	 */
	@Test
	public void bookingHistoryCancel() throws Exception {
		String phone = screens.signUp("booking");
		// The booking is made on the server under its own session before the app logs in, so
		// history holds exactly one entry; book adds the doctor's name to its answer.
		JSONObject booking = Screens.book(Screens.session(phone, "booking"));
		UserInfoActivity info = screens.logIn(phone, "booking");
		click(info, R.id.history);
		ListRegisterHistoryActivity history = screens.next(info, ListRegisterHistoryActivity.class);
		ListView list = ((ListRegisterHistoryFragment) history.getSupportFragmentManager()
				.findFragmentById(R.id.content)).getListView();
		TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
		// The click passes no row view; position 0 selects the only booking.
		list.performItemClick(null, 0, 0);

		// peek leaves the intent for screens.next to consume; its id extra must be the booking's
		// id.
		Intent opened = shadowOf(history).peekNextStartedActivity();
		assertEquals(booking.getLong("id"), opened.getLongExtra("id", 0));
		// The detail is recreated once before use, so it must keep the booking id it was opened
		// for.
		RegisterBookDetailActivity detail = screens.turn(screens.next(history, RegisterBookDetailActivity.class));
		LinearListView rows = (LinearListView) detail.findViewById(R.id.listview);
		TestServer.waitFor(() -> rows.getChildCount() > 0);
		// shows searches the whole row tree for the doctor's name added by book.
		assertTrue(shows(rows, booking.getString("doct_name")));
		click(detail, R.id.register_cancel);
		confirmDialog();
		TestServer.waitFor(() -> detail.isFinishing());

		// The detail's result goes back to history, and the list is polled until the cancelled
		// booking is gone.
		screens.returnResult(history, detail);
		TestServer.waitFor(() -> list.getAdapter().getCount() == 0);
	}

	/**
	 * Same-day history: the number's detail (turned once), then cancel; the list comes back
	 * without it.
	 */
	@Test
	public void sameDayHistoryCancel() throws Exception {
		String phone = screens.signUp("sameday");
		// takeNumber tries platforms 1 to 3 and takes a number from the first doctor listed in any
		// group; it fails the test if no group lists one.
		JSONObject number = Screens.takeNumber(Screens.session(phone, "sameday"));
		UserInfoActivity info = screens.logIn(phone, "sameday");
		click(info, R.id.user_history_time);
		ListRegisterTimeHistoryActivity history = screens.next(info, ListRegisterTimeHistoryActivity.class);
		ListView list = ((ListRegisterTimeHistoryFragment) history.getSupportFragmentManager()
				.findFragmentById(R.id.content)).getListView();
		TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
		list.performItemClick(null, 0, 0);

		RegisterTimeDetailActivity detail = screens.turn(screens.next(history, RegisterTimeDetailActivity.class));
		TestServer.waitFor(() -> text(detail, R.id.register_number).length() > 0);
		assertEquals(number.getString("registered_num") + "号", text(detail, R.id.register_number));
		assertEquals(number.getString("doctor_name"), text(detail, R.id.register_doctor_name));
		// The fee shown is the sum of the two fees; registered_fee 5 with order_fee 1 would show
		// as "6元".
		int fee = number.getInt("registered_fee") + number.getInt("order_fee");
		assertEquals(fee + "元", text(detail, R.id.register_fee));
		click(detail, R.id.register_cancel);
		confirmDialog();
		TestServer.waitFor(() -> detail.isFinishing());

		// Once history gets the detail's result, the list is polled until the cancelled number is
		// gone.
		screens.returnResult(history, detail);
		TestServer.waitFor(() -> list.getAdapter().getCount() == 0);
	}
}
