/*
 * Exercises the validation and failure paths of the account screens: bad formats refused with a
 * toast before any request, wrong passwords refused by the server, and a session the server ends
 * mid-edit. Each test gets a new Screens in setUp, which starts the server, clears the session and
 * turns off remembered password and auto login; tearDown repeats that reset through close. Screens
 * opens each screen from the one that started it and pauses the starter, and server answers are
 * awaited by polling the latest toast or a finishing activity with TestServer.waitFor.
 */
package com.lanrelor.lsrmyy.user;

import static com.lanrelor.lsrmyy.user.Screens.DEMO_PASSWORD;
import static com.lanrelor.lsrmyy.user.Screens.DEMO_PHONE;
import static com.lanrelor.lsrmyy.user.Screens.click;
import static com.lanrelor.lsrmyy.user.Screens.sixDigits;
import static com.lanrelor.lsrmyy.user.Screens.text;
import static com.lanrelor.lsrmyy.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.AesUtils;

/**
 * The rules and error paths the account screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountRulesTest {

	/**
	 * Built per test; it holds the controllers of opened screens so they can be paused, resumed
	 * and recreated.
	 */
	private Screens screens;

	@Before
	public void setUp() throws Exception {
		screens = new Screens();
	}

	@After
	public void tearDown() {
		// Resets session and saved login settings so nothing from this test can log the next one
		// in.
		screens.close();
	}

	/**
	 * A wrong password gets the server's message and keeps the user out; an empty field keeps
	 * its screen's button off, and forgot password without a phone asks for one.
	 */
	@Test
	public void wrongPasswordAndEmptyFields() throws Exception {
		LoginActivity login = screens.loginScreen();
		// With an empty phone, forgot password is refused on the device with the phone-format
		// toast.
		type(login, R.id.user_name, "");
		click(login, R.id.forget_pass);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		type(login, R.id.user_name, DEMO_PHONE);
		type(login, R.id.pass, "");
		// Submit stays disabled with an empty password; click() would fail its enabled check, so
		// isEnabled is read directly.
		assertFalse(login.findViewById(R.id.submit).isEnabled());
		type(login, R.id.pass, "654321");
		click(login, R.id.submit);
		// The server's refusal arrives asynchronously, so its toast is polled; afterwards no
		// screen was started and loggedIn is still false.
		TestServer.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(login).peekNextStartedActivity());
		assertFalse(AppContext.loggedIn);

		click(login, R.id.login_register);
		UserRegisterActivity register = screens.next(login, UserRegisterActivity.class);
		// Send code is disabled while the phone field is empty.
		assertFalse(register.findViewById(R.id.send_code).isEnabled());
		type(register, R.id.user_phone, Screens.freshPhone());
		type(register, R.id.verify_code, "123456");
		type(register, R.id.pass, "secret1");
		// Every field but the password confirmation is filled, and submit stays off until that one
		// is filled too.
		assertFalse(register.findViewById(R.id.submit).isEnabled());

		// The account is made directly on the server, so from here only the change-password screen
		// is driven.
		String phone = screens.signUp("right1");
		UserInfoActivity info = screens.logIn(phone, "right1");
		click(info, R.id.user_change_pass);
		UpdatePassActivity update = screens.next(info, UpdatePassActivity.class);
		type(update, R.id.old_pass, "wrong1");
		type(update, R.id.new_pass, "newpw1");
		// Submit stays disabled until the confirmation field is filled as well.
		assertFalse(update.findViewById(R.id.submit).isEnabled());
		type(update, R.id.config_pass, "newpw1");
		click(update, R.id.submit);
		TestServer.waitFor(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
		// A wrong old password keeps the screen open and the user logged in.
		assertFalse(update.isFinishing());
		assertTrue(AppContext.loggedIn);
	}

	/**
	 * Phone and password formats, the two sign-up passwords and the ID card's check digit are
	 * checked before anything is sent.
	 */
	@Test
	public void formatRules() throws Exception {
		// Format rules are checked on the device, so each toast is asserted at once, with no
		// waitFor.
		LoginActivity login = screens.loginScreen();
		// Seven digits are too short to pass as a phone number.
		type(login, R.id.user_name, "1380000");
		type(login, R.id.pass, DEMO_PASSWORD);
		click(login, R.id.submit);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		type(login, R.id.user_name, DEMO_PHONE);
		// Three characters fall below the six-character minimum.
		type(login, R.id.pass, "123");
		click(login, R.id.submit);
		assertEquals("请输入6至16位密码", ShadowToast.getTextOfLatestToast());

		click(login, R.id.login_register);
		UserRegisterActivity register = screens.next(login, UserRegisterActivity.class);
		// An eleven-digit number starting with 2 fails the phone format, and the button keeps its
		// original label, so no countdown started.
		type(register, R.id.user_phone, "23800000000");
		click(register, R.id.send_code);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		assertEquals("获取验证码", text(register, R.id.send_code));
		type(register, R.id.user_phone, Screens.freshPhone());
		type(register, R.id.verify_code, "123456");
		type(register, R.id.pass, "secret1");
		// The two passwords differ, so submit is refused with the mismatch toast.
		type(register, R.id.config_pass, "secret2");
		click(register, R.id.submit);
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

		// Opened with no intent and nobody logged in; the ID card check still refuses the form
		// before any request.
		UpdateUserInfoActivity edit = screens.open(UpdateUserInfoActivity.class, null);
		type(edit, R.id.update_name, "李雷");
		// An 18-character number whose check digit does not fit the rest is refused, while
		// editProfile shows the version ending in X is accepted.
		type(edit, R.id.update_idcard, "110105194912310021");
		click(edit, R.id.submit);
		assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
		assertFalse(edit.isFinishing());
	}

	/**
	 * When the server ends the session, login opens and Home no longer counts the user as logged
	 * in; back on the edit screen with a new session, male is sent as male after a female try.
	 */
	@Test
	public void sessionEndedAndSexResent() throws Exception {
		// The sign-up password serves only the first login; api.forgot.password later replaces it
		// with a texted six-digit one.
		String phone = screens.signUp("ended1");
		UserInfoActivity info = screens.logIn(phone, "ended1");
		click(info, R.id.user_info_name);
		UpdateUserInfoActivity edit = screens.next(info, UpdateUserInfoActivity.class);
		type(edit, R.id.update_name, "韩梅梅");
		type(edit, R.id.update_identify_no, "300002");
		// Female is picked first so the later male pick shows the retry sends the current radio
		// choice.
		click(edit, R.id.user_update_sex_female);
		// Asking the server for a new password ends the current session, so the next submit from
		// the edit screen finds it gone.
		Screens.call("api.forgot.password", "", "phone", phone);
		click(edit, R.id.submit);
		// The edit screen answers the ended session by starting login, with the session-expired
		// toast.
		LoginActivity login = screens.nextWhenStarted(edit, LoginActivity.class);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		// A fresh Home's user-centre button also starts login, showing the app no longer counts
		// the user as logged in; the login screen the edit screen started is the one used below.
		HomeActivity home = screens.open(HomeActivity.class, null);
		click(home, R.id.home);
		screens.next(home, LoginActivity.class);

		type(login, R.id.user_name, phone);
		// The new password is the six digits in the last text sent to this phone.
		type(login, R.id.pass, sixDigits(screens.lastSms(phone)));
		click(login, R.id.submit);
		screens.nextWhenStarted(login, UserInfoActivity.class);
		// Back on the still-open edit screen, now under the new session.
		screens.resume(edit);
		click(edit, R.id.user_update_sex_male);
		click(edit, R.id.submit);
		TestServer.waitFor(() -> edit.isFinishing());
		// A fresh server login returns the stored profile; sex "1" shows the male pick was sent,
		// not the earlier female one.
		assertEquals("1", Screens.call("api.login", "", "login_name", phone, "password",
				AesUtils.encrypt(sixDigits(screens.lastSms(phone)))).getJSONObject("user").getString("sex"));
	}
}
