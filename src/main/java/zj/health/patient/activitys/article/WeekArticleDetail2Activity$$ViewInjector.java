/*
 * Binds the five views of WeekArticleDetail2Activity and wires its download click. inject finds
 * each view id in source and stops with IllegalStateException naming the field at the first one
 * that is missing. Each view found is cast to its field's type. reset nulls the five fields but
 * leaves the listener on the view.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class WeekArticleDetail2Activity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Object source) {
    View view;
    view = finder.findById(source, 2131427364);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427364' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, 2131427368);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427368' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (TextView) view;
    view = finder.findById(source, 2131427365);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427365' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427365' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    // Placed before the next findById overwrites view, so the listener goes on the view stored in
    // from and calls target.downLoad.
    view.setOnClickListener(new zj.health.patient.activitys.article.WeekArticleDetail2Activity$$ViewInjector$1(target));
    view = finder.findById(source, 2131427367);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427367' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    // The layout must hold a NetworkedCacheableImageView at this id, or the cast throws
    // ClassCastException.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131427362);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427362' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    // Last binding; if any lookup above threw, target keeps only the fields assigned before that
    // point.
    target.title = (TextView) view;
  }

  public static void reset(zj.health.patient.activitys.article.WeekArticleDetail2Activity target) {
    target.date = null;
    target.body = null;
    target.from = null;
    target.image = null;
    target.title = null;
  }
}
