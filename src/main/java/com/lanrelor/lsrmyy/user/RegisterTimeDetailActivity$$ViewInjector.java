/*
 * Binds eleven text views of the registration detail screen onto a RegisterTimeDetailActivity, and
 * attaches a listener that calls onCancelClick to the cancel view. Each lookup goes through the
 * Finder against source. The first missing id throws IllegalStateException, leaving earlier fields
 * set and later ones untouched. The cancel view is not kept in a field, so reset only nulls the
 * eleven TextView references.
 */
package com.lanrelor.lsrmyy.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class RegisterTimeDetailActivity$$ViewInjector
{
    /**
     * The lookups run in a different order from the field declarations in the activity. This has
     * no effect, because each lookup and assignment is independent of the others. Each cast throws
     * ClassCastException if the layout holds something other than a TextView at that id. The final
     * argument is a reference that can be dropped, but until reset runs these fields keep the
     * found views alive through the target.
     */
    public static void inject(Views.Finder finder, final RegisterTimeDetailActivity target, Object source) {
        View view = finder.findById(source, 2131427486);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427486' for field 'patientaddress' was not found. If this field binding is optional add '@Optional'.");
        }
        target.patientAddressTextView = ((TextView)view);
        view = finder.findById(source, 2131427480);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427480' for field 'treate_card' was not found. If this field binding is optional add '@Optional'.");
        }
        target.treatCardTextView = ((TextView)view);
        view = finder.findById(source, 2131427487);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427487' for field 'password' was not found. If this field binding is optional add '@Optional'.");
        }
        target.passwordTextView = ((TextView)view);
        view = finder.findById(source, 2131427478);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427478' for field 'patientname' was not found. If this field binding is optional add '@Optional'.");
        }
        // The patient name, id card and treatment card labels bound here are filled by
        // showRegisterDetail from the record's name, idCard and treateCard.
        target.patientNameTextView = ((TextView)view);
        view = finder.findById(source, 2131427474);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427474' for field 'tagg' was not found. If this field binding is optional add '@Optional'.");
        }
        target.tagTextView = ((TextView)view);
        view = finder.findById(source, 2131427475);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427475' for field 'departname' was not found. If this field binding is optional add '@Optional'.");
        }
        target.departmentTextView = ((TextView)view);
        view = finder.findById(source, 2131427477);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427477' for field 'date' was not found. If this field binding is optional add '@Optional'.");
        }
        target.dateTextView = ((TextView)view);
        view = finder.findById(source, 2131427479);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427479' for field 'idcard' was not found. If this field binding is optional add '@Optional'.");
        }
        target.idCardTextView = ((TextView)view);
        view = finder.findById(source, 2131427484);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427484' for field 'patientfee' was not found. If this field binding is optional add '@Optional'.");
        }
        // This label receives the combined registration and order fee computed in
        // showRegisterDetail.
        target.patientFeeTextView = ((TextView)view);
        view = finder.findById(source, 2131427476);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427476' for field 'doctorname' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctorNameTextView = ((TextView)view);
        view = finder.findById(source, 2131427482);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427482' for field 'number' was not found. If this field binding is optional add '@Optional'.");
        }
        // This label shows the registration number followed by its suffix, as set by
        // showRegisterDetail.
        target.numberTextView = ((TextView)view);
        // The cancel view is looked up only to receive a listener. Its click reaches
        // target.onCancelClick, which opens the confirmation dialog.
        view = finder.findById(source, 2131427451);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427451' for method 'cancle' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked) {
                target.onCancelClick();
            }
        });
    }

    /**
     * The listener on the cancel view is left in place, and it still refers to target.
     */
    public static void reset(RegisterTimeDetailActivity target) {
        target.patientAddressTextView = null;
        target.treatCardTextView = null;
        target.passwordTextView = null;
        target.patientNameTextView = null;
        target.tagTextView = null;
        target.departmentTextView = null;
        target.dateTextView = null;
        target.idCardTextView = null;
        target.patientFeeTextView = null;
        target.doctorNameTextView = null;
        target.numberTextView = null;
    }
}
