/*
 * Finds the four widgets of an article row under fixed view ids and stores each in the matching
 * ViewHolder field, so bindItem can fill them without further lookups. inject must run on a row
 * view that holds all four ids, and reset sets the fields back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector
{
  /**
   * Looks up views in source through finder in the order image, title, date, content. The first
   * missing id throws IllegalStateException naming that field, and any fields set before it stay
   * assigned. A view of the wrong class fails its cast with ClassCastException.
   */
  public static void inject(Views.Finder finder, final ListItemActicleAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427361);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427361' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.image = ((NetworkedCacheableImageView)view);
    
    view = finder.findById(source, 2131427557);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427557' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = ((TextView)view);
    
    view = finder.findById(source, 2131427559);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427559' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = ((TextView)view);
    
    view = finder.findById(source, 2131427558);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427558' for field 'content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.content = ((TextView)view);
  }
  
  /**
   * Drops all four references, so the holder keeps no views until inject runs again.
   */
  public static void reset(ListItemActicleAdapter.ViewHolder target)
  {
    target.image = null;
    target.title = null;
    target.date = null;
    target.content = null;
  }
}
