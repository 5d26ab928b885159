/*
 * Fills the key TextView of a BodyListAdapter row holder from the row by its fixed numeric view
 * id, throwing IllegalStateException when the row lacks that view; reset clears the reference.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class BodyListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final BodyListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(BodyListAdapter.ViewHolder target) {
    target.key = null;
  }
}
