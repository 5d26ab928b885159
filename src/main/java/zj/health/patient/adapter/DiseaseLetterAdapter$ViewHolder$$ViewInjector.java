/*
 * Fills the key TextView of a DiseaseLetterAdapter row holder by its fixed numeric view id,
 * throwing IllegalStateException if the row lacks that view; reset clears the field.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class DiseaseLetterAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DiseaseLetterAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DiseaseLetterAdapter.ViewHolder target) {
    target.key = null;
  }
}
