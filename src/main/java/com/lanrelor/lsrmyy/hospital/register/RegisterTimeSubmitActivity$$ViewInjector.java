/*
 * Binds the eleven result-screen fields of RegisterTimeSubmitActivity to views looked up by id.
 * inject goes through the ids in a fixed order and throws IllegalStateException naming the id and
 * the field at the first lookup that returns null. Otherwise it casts each view to its field's
 * type; none of the views gets a listener here. reset sets those same eleven fields back to null.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

public class RegisterTimeSubmitActivity$$ViewInjector {
  /**
   * target is assigned field by field, so the activity's view fields must be reachable from this
   * package. source is the object the finder searches.
   */
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.hospital.register.RegisterTimeSubmitActivity target, Object source) {
    // One local is reused for every lookup. Each null check therefore tests only the lookup just
    // before it.
    View view;
    // Each binding follows the same steps: find by id, throw if absent, then cast. A view of the
    // wrong widget type fails with ClassCastException at the cast.
    view = finder.findById(source, 2131427478);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427478' for field 'patientname' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientNameView = (TextView) view;
    view = finder.findById(source, 2131427480);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427480' for field 'treateCard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.treateCardView = (TextView) view;
    view = finder.findById(source, 2131427451);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427451' for field 'register_back' was not found. If this field binding is optional add '@Optional'.");
    }
    // The back button is cast to Button. The other ten views are bound as TextView, so any
    // TextView subclass in the layout satisfies them.
    target.backButton = (Button) view;
    view = finder.findById(source, 2131427476);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427476' for field 'doctorname' was not found. If this field binding is optional add '@Optional'.");
    }
    target.doctorNameView = (TextView) view;
    view = finder.findById(source, 2131427475);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427475' for field 'departname' was not found. If this field binding is optional add '@Optional'.");
    }
    target.departNameView = (TextView) view;
    view = finder.findById(source, 2131427482);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427482' for field 'number' was not found. If this field binding is optional add '@Optional'.");
    }
    target.numberView = (TextView) view;
    view = finder.findById(source, 2131427479);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427479' for field 'idcard' was not found. If this field binding is optional add '@Optional'.");
    }
    target.idCardView = (TextView) view;
    view = finder.findById(source, 2131427477);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427477' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dateView = (TextView) view;
    view = finder.findById(source, 2131427487);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427487' for field 'password' was not found. If this field binding is optional add '@Optional'.");
    }
    // Bound as a plain TextView like the other display fields. A missing view with this id still
    // stops inject, even though the activity's onCreate never sets its text.
    target.passwordView = (TextView) view;
    view = finder.findById(source, 2131427484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427484' for field 'patientfee' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientFeeView = (TextView) view;
    view = finder.findById(source, 2131427486);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427486' for field 'patientaddress' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientAddressView = (TextView) view;
  }

  /**
   * Clears exactly the eleven fields that inject assigned, so the activity no longer holds its
   * views.
   */
  public static void reset(com.lanrelor.lsrmyy.hospital.register.RegisterTimeSubmitActivity target) {
    target.patientNameView = null;
    target.treateCardView = null;
    target.backButton = null;
    target.doctorNameView = null;
    target.departNameView = null;
    target.numberView = null;
    target.idCardView = null;
    target.dateView = null;
    target.passwordView = null;
    target.patientFeeView = null;
    target.patientAddressView = null;
  }
}
