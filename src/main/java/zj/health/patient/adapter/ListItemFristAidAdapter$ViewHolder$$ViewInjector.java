/*
 * Stores the key text view of a first aid row holder under its view id, or throws
 * IllegalStateException when the view is absent. reset clears it.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemFristAidAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemFristAidAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427590);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)view);
  }
  
  public static void reset(ListItemFristAidAdapter.ViewHolder target)
  {
    target.key = null;
  }
}
