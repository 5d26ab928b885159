/*
 * Binds the one text view of the medicine list row holder: inject looks the view up by a fixed id
 * in the given source, and reset clears the reference again.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.Views;

// WARNING Generated Code
public class MedicineListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Views.Finder finder, final zj.health.patient.adapter.MedicineListAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findById(source, 2131427590);
        // A missing view throws at once instead of leaving textView null, so a wrong row layout
        // fails at bind time and not on first use.
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.textView = (android.widget.TextView) view;
    }

    public static void reset(zj.health.patient.adapter.MedicineListAdapter.ViewHolder target)
    {
        target.textView = null;
    }
}
