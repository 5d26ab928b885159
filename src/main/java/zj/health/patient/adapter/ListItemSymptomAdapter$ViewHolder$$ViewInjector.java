/*
 * Stores a symptom row holder's text view and its delete button, failing with
 * IllegalStateException at the first id that is absent. reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

public class ListItemSymptomAdapter$ViewHolder$$ViewInjector
{
  /**
   * The delete widget must be a Button, since it is cast to that class.
   */
  public static void inject(Views.Finder finder, final ListItemSymptomAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427562);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427562' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = ((TextView)view);
    
    view = finder.findById(source, 2131427563);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427563' for field 'delete' was not found. If this field binding is optional add '@Optional'.");
    }
    target.delete = ((Button)view);
  }
  
  public static void reset(ListItemSymptomAdapter.ViewHolder target)
  {
    target.text = null;
    target.delete = null;
  }
}
