/*
 * Stores the photo, name, title and specialty widgets of a doctor row holder, each looked up by
 * its own view id. inject throws IllegalStateException at the first absent id, and reset nulls all
 * four fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector
{
  /**
   * Order of lookup is image, goodAt, name, position, and the exception names the first field not
   * found. The photo view must be a NetworkedCacheableImageView or the cast throws
   * ClassCastException.
   */
  public static void inject(Views.Finder finder, final ListItemDoctorAdapter.ViewHolder target, Object source)
  {
    View view = finder.findById(source, 2131427375);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427375' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.image = ((NetworkedCacheableImageView)view);
    
    view = finder.findById(source, 2131427567);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427567' for field 'goodAt' was not found. If this field binding is optional add '@Optional'.");
    }
    target.goodAt = ((TextView)view);
    
    view = finder.findById(source, 2131427376);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427376' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = ((TextView)view);
    
    view = finder.findById(source, 2131427566);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427566' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    target.position = ((TextView)view);
  }
  
  /**
   * Clears every field that inject set, leaving the holder unusable until inject runs again.
   */
  public static void reset(ListItemDoctorAdapter.ViewHolder target)
  {
    target.image = null;
    target.goodAt = null;
    target.name = null;
    target.position = null;
  }
}
