/*
 * Binds the register screen's views to UserRegisterActivity fields and wires its two click
 * handlers. inject looks each id up through the finder on source, fails with IllegalStateException
 * when a view is absent, casts the view and stores it on target, while reset clears the same six
 * fields. inject must run after the layout is set, since every lookup is required.
 */
package com.lanrelor.lsrmyy.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

public class UserRegisterActivity$$ViewInjector {

  /**
   * Each findById result is reused by the listener setup that follows, so the click listener goes
   * on the same view just assigned to the field. A view of the wrong class makes the cast throw
   * ClassCastException.
   */
  public static void inject(final Views.Finder finder, final UserRegisterActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427552);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427552' for field 'number' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.sendCodeButton = (Button) view;
    }
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427552' for method 'getNum' was not found. If this method binding is optional add '@Optional'.");
    } else {
      // Clicks on the send-code button go to requestPhoneCode; the anonymous listener keeps a
      // reference to target through the final parameter.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.requestPhoneCode();
        }
      });
    }
    view = finder.findById(source, 2131427551);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427551' for field 'user_ver' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.verifyCodeEdit = (EditText) view;
    }
    view = finder.findById(source, 2131427340);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.submitButton = (Button) view;
    }
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    } else {
      // Clicks on the submit button go to submitRegister, which validates the input before any
      // request is sent.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.submitRegister();
        }
      });
    }
    view = finder.findById(source, 2131427460);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427460' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.phoneEdit = (EditText) view;
    }
    view = finder.findById(source, 2131427546);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427546' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.passwordEdit = (EditText) view;
    }
    view = finder.findById(source, 2131427540);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427540' for field 'Configpass' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.confirmPasswordEdit = (EditText) view;
    }
  }

  /**
   * Only nulls the fields; the click listeners set in inject stay on their views.
   */
  public static void reset(UserRegisterActivity target) {
    target.sendCodeButton = null;
    target.verifyCodeEdit = null;
    target.submitButton = null;
    target.phoneEdit = null;
    target.passwordEdit = null;
    target.confirmPasswordEdit = null;
  }
}
