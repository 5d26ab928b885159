/*
 * Binds the seven views of MedinineNewsDetailActivity and wires its download click. inject looks
 * up each id in source and stops with IllegalStateException naming the field at the first one that
 * is missing. Each view found is cast to its field's type. reset nulls all seven fields and leaves
 * the click listener in place.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class MedinineNewsDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.article.MedinineNewsDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427370);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427370' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    // The layout the activity sets must hold a LinearListView at this id, or this cast throws
    // ClassCastException.
    target.listView = (LinearListView) view;
    view = finder.findById(source, 2131427365);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427365' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427365' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    // Attached before the next lookup overwrites view, so the listener lands on the view stored in
    // from.
    view.setOnClickListener(new zj.health.patient.activitys.article.MedinineNewsDetailActivity$$ViewInjector$1(target));
    view = finder.findById(source, 2131427362);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427362' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, 2131427367);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427367' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    // The layout must hold a NetworkedCacheableImageView at this id, or this cast throws
    // ClassCastException.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131427364);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427364' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, 2131427369);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427369' for field 'view' was not found. If this field binding is optional add '@Optional'.");
    }
    // relatedTitle is a plain View, so any view type at this id is accepted without a cast.
    target.relatedTitle = view;
    view = finder.findById(source, 2131427368);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427368' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    // Last lookup: inject returns normally only if all seven views were found.
    target.body = (TextView) view;
  }

  public static void reset(zj.health.patient.activitys.article.MedinineNewsDetailActivity target) {
    target.listView = null;
    target.from = null;
    target.title = null;
    target.image = null;
    target.date = null;
    target.relatedTitle = null;
    target.body = null;
  }
}
