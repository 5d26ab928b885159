/*
 * Wraps the step header of an activity. The constructor shows the header and binds step1 to step5,
 * and each activate method gives one step the current-step color and background. The booking
 * variants also call setGone on step3 and set step5's label to the booking-done text. No method
 * removes a style, so steps highlighted earlier keep it.
 */
package com.lanrelor.lsrmyy;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.uitls.ViewUtils;

public class RegisterHeaderView {
	TextView step1;
	TextView step2;
	TextView step3;
	TextView step4;
	TextView step5;

	/**
	 * The activity's layout must already hold register_header and all five step views, or
	 * Views.inject throws IllegalStateException.
	 */
	public RegisterHeaderView(Activity activity) {
		// The step header is shown before the fields are bound.
		ViewUtils.setGone(Views.findById(activity, R.id.register_header), false);
		Views.inject(this, activity);
	}

	public final void activateStep1() {
		applyActiveStyle(step1);
	}

	public final void activateBookingStep1() {
		applyBookingStyle(step1);
	}

	public final void activateStep2() {
		applyActiveStyle(step2);
	}

	public final void activateBookingStep2() {
		applyBookingStyle(step2);
	}

	public final void activateBookingStep3() {
		applyBookingStyle(step3);
	}

	public final void activateStep4() {
		applyActiveStyle(step4);
	}

	public final void activateBookingStep4() {
		applyBookingStyle(step4);
	}

	public final void activateStep5() {
		applyActiveStyle(step5);
	}

	public final void activateBookingStep5() {
		applyBookingStyle(step5);
	}

	private static void applyActiveStyle(TextView textView) {
		Resources res = textView.getContext().getResources();
		textView.setTextColor(res.getColor(R.color.register_step_current));
		textView.setBackgroundResource(R.drawable.register_step_current_bg);
	}

	/**
	 * Unlike applyActiveStyle this is an instance method, because it touches step3 and step5
	 * whichever step is passed.
	 */
	private void applyBookingStyle(TextView textView) {
		ViewUtils.setGone(step3, false);
		step5.setText(R.string.register_step_book_done);
		Resources res = textView.getContext().getResources();
		textView.setTextColor(res.getColor(R.color.register_step_current));
		textView.setBackgroundResource(R.drawable.register_step_current_bg);
	}
}
