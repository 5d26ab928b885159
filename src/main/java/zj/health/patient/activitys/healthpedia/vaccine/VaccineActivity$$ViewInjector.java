/*
 * Binds VaccineActivity's wheel date picker and attaches click listeners to three more views, each
 * listener holding the activity. Every lookup is required and throws IllegalStateException on the
 * first missing id. reset clears only the date picker field.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.Views;

public class VaccineActivity$$ViewInjector {
    public static void inject(Views.Finder finder,final zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target, Object source) {
            View view;
        view = finder.findById(source, 2131427341);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427341' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
        }
        target.datePicker=((com.pelvofen.widget.date.WheelDatePicker)view);
            view = finder.findById(source, 2131427331);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427331' for method 'note' was not found. If this method binding is optional add '@Optional'.");
        }
            // The first listener forwards clicks to openAbout and the third to listAll; the error
            // messages name these bindings note and all.
            view.setOnClickListener(new VaccineActivity$$ViewInjector$1(target));
            view = finder.findById(source, 2131427555);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427555' for method 'now' was not found. If this method binding is optional add '@Optional'.");
        }
            view.setOnClickListener(new VaccineActivity$$ViewInjector$2(target));
            view = finder.findById(source, 2131427554);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427554' for method 'all' was not found. If this method binding is optional add '@Optional'.");
        }
            view.setOnClickListener(new VaccineActivity$$ViewInjector$3(target));
    }

    /**
     * The listeners stay attached to their views after reset; only the stored picker reference is
     * dropped.
     */
    public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target) {
            target.datePicker=null;
    }
}
