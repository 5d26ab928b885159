/*
 * Fills the content TextView of a DetailAdapter content-row holder by its fixed numeric view id,
 * throwing IllegalStateException if the row has no such view; reset clears the field.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class DetailAdapter$ContentViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DetailAdapter.ContentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427564);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427564' for field 'content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.content = (TextView) view;
  }

  public static void reset(DetailAdapter.ContentViewHolder target) {
    target.content = null;
  }
}
