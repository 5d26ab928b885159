/*
 * Registration screen where the user enters a phone number, requests a verification code, and
 * submits phone, password and code. Text changes on the four inputs recompute which buttons are
 * enabled. The send-code action starts a 60 second countdown on its button, and submit runs local
 * checks before sending UserRegisterTask. A RegisterSuccessEvent on the bus, received only between
 * onResume and onPause, moves the user to LoginActivity with the phone filled in.
 */
package com.lanrelor.lsrmyy.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.CleanHintFocusChangeListener;
import com.lanrelor.lsrmyy.Events.RegisterSuccessEvent;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.user.task.PhoneValidTask;
import com.lanrelor.lsrmyy.user.task.UserRegisterTask;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ActivityUtils.OnIntentPutListener;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity {

	/**
	 * One watcher is shared by all four inputs, so any edit re-evaluates both buttons.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter(){
		@Override
		public void afterTextChanged(Editable s) {
			updateButtonsState();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_register);
		// Must follow setContentView, because the injector requires every view to exist and throws
		// otherwise, and the listener setup below needs the fields filled.
		Views.inject(this);
		new HeaderView(this).setTitleRes(R.string.user_register_title);
		countdownFormat = getString(R.string.send_code_countdown);
		phoneEdit.addTextChangedListener(textWatcher);
		passwordEdit.addTextChangedListener(textWatcher);
		verifyCodeEdit.addTextChangedListener(textWatcher);
		confirmPasswordEdit.addTextChangedListener(textWatcher);
		focusListener = new CleanHintFocusChangeListener();
		phoneEdit.setOnFocusChangeListener(focusListener);
		passwordEdit.setOnFocusChangeListener(focusListener);
		verifyCodeEdit.setOnFocusChangeListener(focusListener);
		confirmPasswordEdit.setOnFocusChangeListener(focusListener);
	}

	Button sendCodeButton;
	EditText verifyCodeEdit;
	Button submitButton;
	EditText phoneEdit;
	EditText passwordEdit;
	EditText confirmPasswordEdit;

	/**
	 * Send code needs only a phone, while submit needs all four fields non-empty. Emptiness is the
	 * only check here; format checks happen in submitRegister.
	 */
	final void updateButtonsState() {
		sendCodeButton.setEnabled(!TextUtils.isEmpty(phoneEdit.getText()));
		submitButton.setEnabled(!TextUtils.isEmpty(phoneEdit.getText())
				&& !TextUtils.isEmpty(passwordEdit.getText())
				&& !TextUtils.isEmpty(confirmPasswordEdit.getText())
				&& !TextUtils.isEmpty(verifyCodeEdit.getText()));
	}

	/**
	 * Checks stop at the first failure and show one toast, in the order phone, password, matching
	 * confirmation. The verification code is only required to be non-empty, through the submit
	 * button's enabled state.
	 */
	public final void submitRegister() {
		if (!ValidUtils.isPhone(phoneEdit.getText().toString())) {
			Toaster.show(this, R.string.phone_invalid);
		} else if (!ValidUtils.isPassword(passwordEdit.getText().toString())) {
			Toaster.show(this, R.string.password_invalid);
		} else if (!ValidUtils.isSamePassword(passwordEdit.getText().toString(),
				confirmPasswordEdit.getText().toString())) {
			Toaster.show(this, R.string.password_not_same);
		} else {
			UserRegisterTask task = new UserRegisterTask(this, this);
			task.setRegisterParams(phoneEdit.getText().toString(), passwordEdit
					.getText().toString(), verifyCodeEdit.getText().toString());
			task.request();
		}
	}

	public final void requestPhoneCode() {
		if (!ValidUtils.isPhone(phoneEdit.getText().toString())) {
			Toaster.show(this, R.string.phone_invalid);
		} else {
			// The countdown starts as soon as the request is sent, not when the server answers.
			new PhoneValidTask(this, this).withPhone(
					phoneEdit.getText().toString()).request();
			timeCount = new TimeCount();
			timeCount.start();
		}
	}

	String countdownFormat;
	private TimeCount timeCount;

	@Override
	protected void onDestroy() {
		// Cancelling stops pending ticks from updating the button after the activity is gone.
		if (timeCount != null){
			timeCount.cancel();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Together with registering on the bus, this call also sets the initial button states,
		// since onCreate does not call updateButtonsState.
		BusProvider.getInstance().register(this);
		updateButtonsState();
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void success(RegisterSuccessEvent event) {
		ActivityUtils.startActivity(this, LoginActivity.class, new OnIntentPutListener() {
			@Override
			public final void put(Intent intent) {
				intent.putExtra("phone", phoneEdit.getText().toString());
				// The login screen below takes the phone in onNewIntent; this screen closes.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			}
		});
	}

	private CleanHintFocusChangeListener focusListener;

	/**
	 * Runs 60 seconds with a tick each second, keeping the send-code button unclickable and
	 * showing the seconds left until onFinish restores it. It toggles clickability, not the
	 * enabled state, so updateButtonsState does not undo the lock.
	 */
	private class TimeCount extends CountDownTimer {
		public TimeCount() {
			super(60 * 1000, 1000);// 60s,间隔1s
		}

		@Override
		public void onFinish() {// 计时完毕
			sendCodeButton.setBackgroundResource(R.drawable.send_code_bg);
			sendCodeButton.setClickable(true);
			sendCodeButton.setText(R.string.get_verify_code);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程
			// The seconds shown come from integer division, so 42500 ms left displays 42 through
			// countdownFormat.
			sendCodeButton
					.setBackgroundResource(R.drawable.send_code_bg_counting);
			sendCodeButton.setClickable(false);
			sendCodeButton.setText(String.format(countdownFormat, String
					.valueOf(millisUntilFinished / 1000)));// 设置倒计时时间
		}
	}
}
