/*
 * Binds the detail activity's widget fields to views looked up by id, and makes one more view call
 * target.openHistory() when clicked. inject checks each id in turn, throws IllegalStateException
 * naming the id and the field as soon as a lookup returns null, and otherwise casts the view to
 * the field's type. reset sets the same twelve fields back to null. It holds no reference to the
 * clickable view, so the click listener stays attached after reset.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * Holds only static methods. The activity reaches them through Views.inject, which is why the
 * target's fields are assigned directly here and must not be private.
 */
public class RegisterTimeDoctorDetailActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listener at the end captures it. source is
   * whatever object the finder searches for the ids.
   */
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity target, Object source) {
    // One local is reused for every lookup, so each check below tests the result of the lookup
    // just before it.
    View view;
    // Each binding follows the same pattern: look the id up, fail fast on null, then cast. A view
    // of the wrong widget type fails at the cast with ClassCastException instead of the null
    // check.
    view = finder.findById(source, 2131427459);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427459' for field 'user_update_sex_female' was not found. If this field binding is optional add '@Optional'.");
    }
    target.femaleRadio = (RadioButton) view;
    view = finder.findById(source, 2131427461);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427461' for field 'user_idcode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.userIdCodeInput = (EditText) view;
    view = finder.findById(source, 2131427458);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427458' for field 'user_update_sex_male' was not found. If this field binding is optional add '@Optional'.");
    }
    target.maleRadio = (RadioButton) view;
    view = finder.findById(source, 2131427457);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427457' for field 'user_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.userNameInput = (EditText) view;
    view = finder.findById(source, 2131427462);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427462' for field 'user_patientcode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientCodeInput = (EditText) view;
    view = finder.findById(source, 2131427453);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427453' for field 'facultycode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.facultyCodeView = (TextView) view;
    view = finder.findById(source, 2131427375);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427375' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.imageView = (NetworkedCacheableImageView) view;
    // No new lookup comes before this check. It tests the view already found for imageView, so
    // doctorPhotoView receives that same object.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427375' for field 'doctorphone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.doctorPhotoView = (ImageView) view;
    view = finder.findById(source, 2131427489);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427489' for field 'register_time_info' was not found. If this field binding is optional add '@Optional'.");
    }
    target.registerTimeInfoView = (TextView) view;
    view = finder.findById(source, 2131427460);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427460' for field 'user_phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.userPhoneInput = (EditText) view;
    view = finder.findById(source, 2131427490);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427490' for field 'register_submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    view = finder.findById(source, 2131427376);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427376' for field 'doctorname' was not found. If this field binding is optional add '@Optional'.");
    }
    target.doctorNameView = (TextView) view;
    // This view is not stored in any field. Its only binding is the click listener below, so the
    // lookup still has to succeed or inject throws.
    view = finder.findById(source, 2131427456);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427456' for method 'history' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
              android.view.View v) {
            target.openHistory();
          }
        }
    );
  }

  /**
   * Clears exactly the fields that inject assigned, in the same order, so the activity no longer
   * holds references to the views.
   */
  public static void reset(com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity target) {
    target.femaleRadio = null;
    target.userIdCodeInput = null;
    target.maleRadio = null;
    target.userNameInput = null;
    target.patientCodeInput = null;
    target.facultyCodeView = null;
    target.imageView = null;
    target.doctorPhotoView = null;
    target.registerTimeInfoView = null;
    target.userPhoneInput = null;
    target.submitButton = null;
    target.doctorNameView = null;
  }
}
