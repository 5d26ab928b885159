/*
 * Stores the value and key text views of a vaccine row holder. inject looks up value first, then
 * key, and throws IllegalStateException naming the first field not found. reset clears both
 * fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemVaccineAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemVaccineAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427345);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = ((TextView)view);
    
    view = finder.findById(source, 2131427344);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427344' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)view);
  }
  
  /**
   * Setting both fields to null releases the row's views held by the holder.
   */
  public static void reset(ListItemVaccineAdapter.ViewHolder target)
  {
    target.value = null;
    target.key = null;
  }
}
