/*
 * Binds the five views of ArticleDetailActivity and wires its download click. inject looks up each
 * view id in source in turn and throws IllegalStateException naming the field at the first one
 * that is missing. Each view found is cast to its field's type, and the view stored in from also
 * gets a listener that calls downLoad. reset nulls the same five fields but leaves the click
 * listener on the view.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ArticleDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.article.ArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427367);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427367' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    // The view at this id is stored in image, so the layout must hold a
    // NetworkedCacheableImageView there or the cast throws ClassCastException.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131427368);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427368' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (TextView) view;
    view = finder.findById(source, 2131427364);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427364' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, 2131427362);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427362' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, 2131427365);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427365' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427365' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener goes on the view just stored in from, before view is reused, so a tap on the
    // source line calls target.downLoad.
    view.setOnClickListener(new zj.health.patient.activitys.article.ArticleDetailActivity$$ViewInjector$1(target));
  }

  public static void reset(zj.health.patient.activitys.article.ArticleDetailActivity target) {
    target.image = null;
    target.body = null;
    target.date = null;
    target.title = null;
    target.from = null;
  }
}
