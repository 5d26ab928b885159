/*
 * Fills the title TextView of a DetailAdapter title-row holder by its fixed numeric view id,
 * throwing IllegalStateException if the view is missing; reset nulls the field again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class DetailAdapter$TitleViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DetailAdapter.TitleViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427565);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427565' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;
  }

  public static void reset(DetailAdapter.TitleViewHolder target) {
    target.title = null;
  }
}
