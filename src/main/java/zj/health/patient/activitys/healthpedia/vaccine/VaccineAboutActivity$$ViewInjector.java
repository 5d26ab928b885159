/*
 * Binds VaccineAboutActivity's list view from its layout and throws IllegalStateException if the
 * view is missing. reset sets the field back to null so the activity stops holding the view.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.Views;

public class VaccineAboutActivity$$ViewInjector {
    public static void inject(Views.Finder finder,final zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target, Object source) {
            View view;
        view = finder.findById(source, 2131427334);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427334' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
        }
        target.listView=((android.widget.ListView)view);
    }

    public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target) {
            target.listView=null;
    }
}
