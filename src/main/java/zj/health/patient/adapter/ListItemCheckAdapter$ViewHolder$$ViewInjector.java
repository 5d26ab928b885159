/*
 * Stores the check box and label of a question row holder, failing with IllegalStateException when
 * either id is absent from the row view. reset clears both references.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Views;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector
{
  /**
   * check is looked up before text, so a row missing both ids reports check.
   */
  public static void inject(Views.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427561);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427561' for field 'check' was not found. If this field binding is optional add '@Optional'.");
    }
    target.check = ((CheckBox)view);
    
    view = finder.findById(source, 2131427560);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427560' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = ((TextView)view);
  }
  
  public static void reset(ListItemCheckAdapter.ViewHolder target)
  {
    target.check = null;
    target.text = null;
  }
}
