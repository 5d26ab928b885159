/*
 * Wires ToolSmokeActivity's two text inputs and three radio buttons to their layout views and
 * attaches the click listener for the submit action. Each lookup is required: the first id that is
 * not found raises IllegalStateException naming the field or method, and any fields assigned
 * before it stay set. reset clears the five view fields but leaves the click listener on its view.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.Views;

public class ToolSmokeActivity$$ViewInjector {
    public static void inject(Views.Finder finder,final zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target, Object source) {
            View view;
        view = finder.findById(source, 2131427524);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427524' for field 'edtAcount' was not found. If this field binding is optional add '@Optional'.");
        }
        target.edtAcount=((android.widget.EditText)view);
        view = finder.findById(source, 2131427525);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427525' for field 'radioHigh' was not found. If this field binding is optional add '@Optional'.");
        }
        target.radioHigh=((android.widget.RadioButton)view);
        view = finder.findById(source, 2131427526);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427526' for field 'radioNormal' was not found. If this field binding is optional add '@Optional'.");
        }
        target.radioNormal=((android.widget.RadioButton)view);
        view = finder.findById(source, 2131427527);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427527' for field 'radioLow' was not found. If this field binding is optional add '@Optional'.");
        }
        target.radioLow=((android.widget.RadioButton)view);
        view = finder.findById(source, 2131427523);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427523' for field 'edtTime' was not found. If this field binding is optional add '@Optional'.");
        }
        target.edtTime=((android.widget.EditText)view);
            // The submit view is not stored on the activity. Only a listener holding the target is
            // attached, and the error message names submit as the bound method.
            view = finder.findById(source, 2131427340);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427340' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
            view.setOnClickListener(new ToolSmokeActivity$$ViewInjector$1(target));
    }

    /**
     * Called when the activity drops its views; nulling the fields keeps the activity from holding
     * references to them.
     */
    public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity target) {
            target.edtAcount=null;
            target.radioHigh=null;
            target.radioNormal=null;
            target.radioLow=null;
            target.edtTime=null;
    }
}
