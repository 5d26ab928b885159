/*
 * Lays out three wheels of equal width for year, month and day, all starting at today's date. The
 * year wheel runs from a hundred years back up to the current year. A change of year or month
 * resets the day wheel's limit to that month's length, and getDate reads the three values as they
 * stand.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a date on three wheels (year, month, day), starting at today. The day wheel follows the
 * length of the chosen month.
 */
public class WheelDatePicker extends LinearLayout {

	private final NumberPicker yearPicker;
	private final NumberPicker monthPicker;
	private final NumberPicker dayPicker;

	public WheelDatePicker(Context context) {
		this(context, null);
	}

	public WheelDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);

		Calendar today = Calendar.getInstance();
		int year = today.get(Calendar.YEAR);

		// The year range is year-100 to year, so a current year Y gives Y-100 through Y, which is
		// 101 values, with Y selected.
		yearPicker = addWheel(year - 100, year, year);
		monthPicker = addWheel(1, 12, today.get(Calendar.MONTH) + 1);
		dayPicker = addWheel(1, 31, today.get(Calendar.DAY_OF_MONTH));
		// This is called once here because today's month may have fewer than the 31 days allowed
		// above.
		updateDays();

		NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				updateDays();
			}
		};
		yearPicker.setOnValueChangedListener(listener);
		monthPicker.setOnValueChangedListener(listener);
	}

	private NumberPicker addWheel(int min, int max, int value) {
		NumberPicker picker = new NumberPicker(getContext());
		picker.setMinValue(min);
		picker.setMaxValue(max);
		picker.setValue(value);
		// Blocking focus on the wheel's text field keeps the soft keyboard from opening, so values
		// change only by scrolling.
		picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		// A width of 0 with a weight of 1 splits the row equally among the three wheels.
		addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return picker;
	}

	private void updateDays() {
		Calendar calendar = Calendar.getInstance();
		// clear() drops the current time fields so that only year, month and day 1 define the
		// date.
		calendar.clear();
		// The wheel counts months 1-12 and Calendar counts them 0-11, so a wheel value of 2
		// becomes Calendar month 1, February.
		calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
		// getActualMaximum gives the real month length, for example 29 for February in a leap year
		// and 28 otherwise. Lowering the maximum also pulls a larger day value down to it.
		dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	/**
	 * The chosen date as {year, month (1-12), day}.
	 */
	public long[] getDate() {
		return new long[] { yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue() };
	}
}
