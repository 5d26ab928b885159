/*
 * Fills the text TextView of a DiseaseLetterAdapter section-header holder by its fixed numeric
 * view id, throwing IllegalStateException when the header layout lacks it; reset clears it.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class DiseaseLetterAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DiseaseLetterAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427591);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427591' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (TextView) view;
  }

  public static void reset(DiseaseLetterAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
