/*
 * Stores the key text view of a possible symptom row holder, or throws IllegalStateException when
 * the row view lacks the id. reset drops the reference.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemPossibleSymptomAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemPossibleSymptomAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)view);
  }
  
  public static void reset(ListItemPossibleSymptomAdapter.ViewHolder target)
  {
    target.key = null;
  }
}
