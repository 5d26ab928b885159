/*
 * Binds HospitalDetailActivity's seven TextView fields and two click handlers to views found in a
 * layout source, and clears the fields again. inject looks up each view by resource id through the
 * given Finder. If any view is missing, it throws an IllegalStateException that names the id and
 * the field. It casts the text views to TextView and attaches click listeners that call the
 * activity's onNavigationClick and onPeripheryClick. reset nulls only the seven view fields.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class HospitalDetailActivity$$ViewInjector
{
  /**
   * Lookups run in a fixed order and stop at the first missing view, so fields bound before it
   * stay set when the exception is thrown.
   */
  public static void inject(Views.Finder finder, final HospitalDetailActivity target, Object source)
  {
    View phone = finder.findById(source, 2131427419);
    if (phone == null) {
      throw new IllegalStateException("Required view with id '2131427419' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    // Throws ClassCastException if the view under this id is not a TextView.
    target.phoneView = ((TextView)phone);
    View depart = finder.findById(source, 2131427420);
    if (depart == null) {
      throw new IllegalStateException("Required view with id '2131427420' for field 'depart' was not found. If this field binding is optional add '@Optional'.");
    }
    target.departView = ((TextView)depart);
    View name = finder.findById(source, 2131427415);
    if (name == null) {
      throw new IllegalStateException("Required view with id '2131427415' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameView = ((TextView)name);
    View descrip = finder.findById(source, 2131427421);
    if (descrip == null) {
      throw new IllegalStateException("Required view with id '2131427421' for field 'descrip' was not found. If this field binding is optional add '@Optional'.");
    }
    target.descripView = ((TextView)descrip);
    View traffic = finder.findById(source, 2131427417);
    if (traffic == null) {
      throw new IllegalStateException("Required view with id '2131427417' for field 'traffic' was not found. If this field binding is optional add '@Optional'.");
    }
    target.trafficView = ((TextView)traffic);
    View web = finder.findById(source, 2131427418);
    if (web == null) {
      throw new IllegalStateException("Required view with id '2131427418' for field 'web' was not found. If this field binding is optional add '@Optional'.");
    }
    target.webView = ((TextView)web);
    View place = finder.findById(source, 2131427416);
    if (place == null) {
      throw new IllegalStateException("Required view with id '2131427416' for field 'place' was not found. If this field binding is optional add '@Optional'.");
    }
    target.placeView = ((TextView)place);
    View navigation = finder.findById(source, 2131427423);
    if (navigation == null) {
      throw new IllegalStateException("Required view with id '2131427423' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    }
    // The anonymous listener keeps a reference to target and calls it on every click; the check
    // whether data has loaded is left to onNavigationClick itself.
    navigation.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view) {
        target.onNavigationClick();
      }
    });
    View perhery = finder.findById(source, 2131427425);
    if (perhery == null) {
      throw new IllegalStateException("Required view with id '2131427425' for method 'perhery' was not found. If this method binding is optional add '@Optional'.");
    }
    // Same pattern for the second button, forwarding to onPeripheryClick.
    perhery.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view) {
        target.onPeripheryClick();
      }
    });
  }

  /**
   * Only the view fields are nulled; the two click listeners stay attached to their views and
   * still hold target.
   */
  public static void reset(HospitalDetailActivity target)
  {
    target.phoneView = null;
    target.departView = null;
    target.nameView = null;
    target.descripView = null;
    target.trafficView = null;
    target.webView = null;
    target.placeView = null;
  }
}
