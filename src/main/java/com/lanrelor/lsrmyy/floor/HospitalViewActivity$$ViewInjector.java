/*
 * Butterknife's Views.inject finds this class for HospitalViewActivity and runs inject. That
 * assigns the image view and wires the header's right small image button to openSearch; reset
 * clears the view field.
 */
package com.lanrelor.lsrmyy.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.lanrelor.lsrmyy.R;

public class HospitalViewActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final HospitalViewActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.image);
    // Both views are required: a missing id fails at once with IllegalStateException rather than
    // leaving a null field or an unbound click.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.image
          + "' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    target.imageView = (ImageView) view;

    view = finder.findById(source, R.id.header_right_small_imagebutton);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small_imagebutton
          + "' for method 'search' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new com.lanrelor.lsrmyy.floor.HospitalViewActivity$$ViewInjector$1(target));
  }

  public static void reset(HospitalViewActivity target) {
    target.imageView = null;
  }
}
