/*
 * Binds a ListItemDoctorListAdapter.ViewHolder: inject looks up image, position, goodAt and name
 * by id under source, in that order, and throws IllegalStateException at the first one missing;
 * reset sets all four back to null.
 */
package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemDoctorListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131427375);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427375' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    // This view must be a NetworkedCacheableImageView, not just any ImageView, or the cast throws
    // ClassCastException.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131427566);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427566' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    // position and goodAt are the TextViews that ListItemDoctorListAdapter fills with the doctor's
    // title and resume.
    target.position = (TextView) view;
    view = finder.findById(source, 2131427567);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427567' for field 'goodAt' was not found. If this field binding is optional add '@Optional'.");
    }
    target.goodAt = (TextView) view;
    view = finder.findById(source, 2131427376);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427376' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
  }

  public static void reset(ListItemDoctorListAdapter.ViewHolder target) {
    target.image = null;
    target.position = null;
    target.goodAt = null;
    target.name = null;
  }
}
