/*
 * Binds the login screen's widgets onto a LoginActivity and connects their clicks to its handler
 * methods. inject looks up each view by resource id in the given source through the Finder. It
 * throws IllegalStateException at the first required id it cannot find, casts each found view to
 * its field's widget type and stores it, and installs listeners that forward clicks to the target.
 * reset nulls the five stored widget fields. The two views that only get click listeners are never
 * stored, so reset does not touch them.
 */
package com.lanrelor.lsrmyy.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Views;

public class LoginActivity$$ViewInjector {
  /**
   * Every lookup reuses the single view variable. If a lookup fails midway, the fields assigned
   * before it stay set and the later ones stay untouched, because the exception ends the method.
   * The listeners capture target, which is declared final for that reason, so each click calls
   * back into the activity instance passed here.
   */
  public static void inject(Views.Finder finder, final LoginActivity target, Object source) {
    View view = finder.findById(source, 2131427457);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427457' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    // The cast throws ClassCastException if the layout holds something other than an EditText at
    // this id.
    target.usernameEditText = ((EditText)view);
    view = finder.findById(source, 2131427547);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427547' for field 'rember' was not found. If this field binding is optional add '@Optional'.");
    target.rememberCheckBox = ((CheckBox)view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427547' for method 'rember' was not found. If this method binding is optional add '@Optional'.");
    // Clicking the remember box calls onRememberClick after the CheckBox has already toggled
    // itself.
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View clicked) {
        target.onRememberClick();
      }
    });
    view = finder.findById(source, 2131427340);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427340' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    target.submitButton = ((Button)view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427340' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View clicked) {
        target.onSubmitClick();
      }
    });
    view = finder.findById(source, 2131427548);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427548' for field 'auto' was not found. If this field binding is optional add '@Optional'.");
    target.autoLoginCheckBox = ((CheckBox)view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427548' for method 'auto' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View clicked) {
        target.onAutoLoginClick();
      }
    });
    view = finder.findById(source, 2131427546);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427546' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
    target.passwordEditText = ((EditText)view);
    // This view is not kept in any field. It exists here only to route clicks to
    // onForgetPasswordClick.
    view = finder.findById(source, 2131427550);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427550' for method 'pass' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View clicked) {
        target.onForgetPasswordClick();
      }
    });
    // Like the view above, this one is only a click target that opens registration through
    // onRegisterClick.
    view = finder.findById(source, 2131427549);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427549' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View clicked) {
        target.onRegisterClick();
      }
    });
  }

  /**
   * Only the stored references are cleared. The click listeners stay on the views and still point
   * at target.
   */
  public static void reset(LoginActivity target) {
    target.usernameEditText = null;
    target.rememberCheckBox = null;
    target.submitButton = null;
    target.autoLoginCheckBox = null;
    target.passwordEditText = null;
  }
}
