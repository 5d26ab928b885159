/*
 * Binds the booking confirmation form onto a RegisterPatientDetailActivity: the submit button, six
 * inputs, and a click handler on one more view that opens the patient history. inject looks up
 * each view by id through the Finder and throws IllegalStateException naming the field or method
 * when a view is missing. It then casts the view to the field's type. reset nulls the seven stored
 * fields.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

public class RegisterPatientDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.hospital.register.RegisterPatientDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427463);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427463' for field 'register_submit' was not found. If this field binding is optional add '@Optional'.");
    }
    // submitButton gets no listener here; RegisterPatientDetailActivity.onCreate sets its click
    // handling itself.
    target.submitButton = (Button) view;
    view = finder.findById(source, 2131427457);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427457' for field 'user_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameEdit = (EditText) view;
    view = finder.findById(source, 2131427459);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427459' for field 'user_update_sex_female' was not found. If this field binding is optional add '@Optional'.");
    }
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
    view = finder.findById(source, 2131427462);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427462' for field 'user_patientcode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientCodeEdit = (EditText) view;
    view = finder.findById(source, 2131427461);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427461' for field 'user_idcode' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idCodeEdit = (EditText) view;
    // This view is not stored on the target. It is looked up only to attach the listener that
    // calls openHistory, which starts the history list for a result.
    view = finder.findById(source, 2131427456);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427456' for method 'history' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0)
      {
        target.openHistory();
      }
    });
  }

  /**
   * Only stored fields are cleared. The history view had no field, and its listener stays on the
   * view.
   */
  public static void reset(com.lanrelor.lsrmyy.hospital.register.RegisterPatientDetailActivity target) {
    target.submitButton = null;
    target.nameEdit = null;
    target.femaleRadio = null;
    target.maleRadio = null;
    target.phoneEdit = null;
    target.patientCodeEdit = null;
    target.idCodeEdit = null;
  }
}
