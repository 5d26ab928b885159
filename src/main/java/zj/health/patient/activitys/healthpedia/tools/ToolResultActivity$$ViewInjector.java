/*
 * Binds ToolResultActivity's result text view from its layout and clears it again. inject fails
 * fast with IllegalStateException when the view is absent, and reset nulls the field so the
 * activity stops holding the view.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.Views;

public class ToolResultActivity$$ViewInjector {
    public static void inject(Views.Finder finder,final zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target, Object source) {
            View view;
        view = finder.findById(source, 2131427522);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427522' for field 'resultTV' was not found. If this field binding is optional add '@Optional'.");
        }
            target.resultTV=((android.widget.TextView)view);
    }

    public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target) {
            target.resultTV=null;
    }
}
