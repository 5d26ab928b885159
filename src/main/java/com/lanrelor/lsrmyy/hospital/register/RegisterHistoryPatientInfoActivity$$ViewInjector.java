/*
 * Binds the patient editor's six inputs and its submit button onto a
 * RegisterHistoryPatientInfoActivity, and hooks the button to submit. inject reads each view
 * through the Finder from source and throws IllegalStateException naming the field when a lookup
 * returns null. It then casts the view to the field's type, so a view of another type fails with
 * ClassCastException. reset clears all seven fields to null.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

public class RegisterHistoryPatientInfoActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.hospital.register.RegisterHistoryPatientInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427462);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427462' for field 'user_patientcode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientCodeEdit = (EditText) view;
    view = finder.findById(source, 2131427463);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427463' for field 'register_submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427463' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener goes on the same view just stored as submitButton, so a tap calls
    // target.submit, which validates and saves the form.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0)
      {
        target.submit();
      }
    });
    view = finder.findById(source, 2131427459);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427459' for field 'user_update_sex_female' was not found. If this field binding is optional add '@Optional'.");
    }
    // maleRadio and femaleRadio are bound separately. submit reads only maleRadio.isChecked and
    // records any other state as "2".
    target.femaleRadio = (RadioButton) view;
    view = finder.findById(source, 2131427458);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427458' for field 'user_update_sex_male' was not found. If this field binding is optional add '@Optional'.");
    }
    target.maleRadio = (RadioButton) view;
    view = finder.findById(source, 2131427460);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427460' for field 'user_phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phoneEdit = (EditText) view;
    view = finder.findById(source, 2131427461);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427461' for field 'user_idcode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idCodeEdit = (EditText) view;
    view = finder.findById(source, 2131427457);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427457' for field 'user_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameEdit = (EditText) view;
  }

  /**
   * Clears every field that inject set. The click listener is not removed from the view.
   */
  public static void reset(com.lanrelor.lsrmyy.hospital.register.RegisterHistoryPatientInfoActivity target) {
    target.patientCodeEdit = null;
    target.submitButton = null;
    target.femaleRadio = null;
    target.maleRadio = null;
    target.phoneEdit = null;
    target.idCodeEdit = null;
    target.nameEdit = null;
  }
}
