/*
 * Stores the single key text view of an assay row holder, throwing IllegalStateException if the
 * row view lacks that id. reset clears the reference.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemAssayAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemAssayAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)view);
  }
  
  public static void reset(ListItemAssayAdapter.ViewHolder target)
  {
    target.key = null;
  }
}
