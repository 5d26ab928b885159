/*
 * Binds the seven detail views of `DoctorDetailActivity` to its fields by resource id, and clears
 * them again. `inject` looks up each view through the given finder, checks that it exists and
 * stores it cast to the field's type; `reset` sets all seven fields back to null.
 * `DoctorDetailActivity` calls `Views.inject(this)` after `setContentView` in its `onCreate`.
 */
package zj.health.patient.activitys.hospital.doctor2;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
  /**
   * Each lookup throws `IllegalStateException` as soon as its view is missing. Fields assigned
   * earlier in the method stay set, so a failure can leave the activity partly bound.
   */
  public static void inject(Views.Finder finder, DoctorDetailActivity activity, Object source) {
    // The finder searches `source` for the id. The id number and the field name in the error
    // message identify the missing view.
    View feeView = finder.findById(source, 2131427388);
    if (feeView == null)
      throw new IllegalStateException("Required view with id '2131427388' for field 'fee' was not found. If this field binding is optional add '@Optional'.");
    // The cast assumes the layout declares this id as a `TextView` or a subclass; any other type
    // throws `ClassCastException`.
    activity.feeView = ((TextView)feeView);
    View timeView = finder.findById(source, 2131427386);
    if (timeView == null)
      throw new IllegalStateException("Required view with id '2131427386' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    activity.timeView = ((TextView)timeView);
    View positionView = finder.findById(source, 2131427384);
    if (positionView == null)
      throw new IllegalStateException("Required view with id '2131427384' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    activity.positionView = ((TextView)positionView);
    View placeView = finder.findById(source, 2131427387);
    if (placeView == null)
      throw new IllegalStateException("Required view with id '2131427387' for field 'place' was not found. If this field binding is optional add '@Optional'.");
    activity.placeView = ((TextView)placeView);
    View nameView = finder.findById(source, 2131427383);
    if (nameView == null)
      throw new IllegalStateException("Required view with id '2131427383' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    activity.nameView = ((TextView)nameView);
    View imageView = finder.findById(source, 2131427382);
    if (imageView == null)
      throw new IllegalStateException("Required view with id '2131427382' for field 'imageView' was not found. If this field binding is optional add '@Optional'.");
    // This is the only binding that is not a `TextView`; `showDetail` needs the
    // `NetworkedCacheableImageView` type to call `loadImage`.
    activity.imageView = ((NetworkedCacheableImageView)imageView);
    View goodView = finder.findById(source, 2131427385);
    if (goodView == null)
      throw new IllegalStateException("Required view with id '2131427385' for field 'good' was not found. If this field binding is optional add '@Optional'.");
    activity.goodView = ((TextView)goodView);
  }

  /**
   * After this runs, any use of these fields, such as `showDetail`, throws `NullPointerException`
   * until `inject` is called again.
   */
  public static void reset(DoctorDetailActivity activity) {
    activity.feeView = null;
    activity.timeView = null;
    activity.positionView = null;
    activity.placeView = null;
    activity.nameView = null;
    activity.imageView = null;
    activity.goodView = null;
  }
}
