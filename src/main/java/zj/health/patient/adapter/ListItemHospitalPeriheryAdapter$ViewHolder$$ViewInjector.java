/*
 * Stores the name, address and distance text views of a nearby place row holder, in that order. A
 * missing id throws IllegalStateException naming that field, and reset sets all three to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector
{
  /**
   * Each view is cast to TextView, so a widget of another class under one of these ids throws
   * ClassCastException.
   */
  public static void inject(Views.Finder finder, final ListItemHospitalPeriheryAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427574);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427574' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = ((TextView)view);
    
    view = finder.findById(source, 2131427575);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427575' for field 'address' was not found. If this field binding is optional add '@Optional'.");
    }
    target.address = ((TextView)view);
    
    view = finder.findById(source, 2131427573);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427573' for field 'distance' was not found. If this field binding is optional add '@Optional'.");
    }
    target.distance = ((TextView)view);
  }
  
  public static void reset(ListItemHospitalPeriheryAdapter.ViewHolder target)
  {
    target.name = null;
    target.address = null;
    target.distance = null;
  }
}
