/*
 * Binds the views of a WeekArticleDetailActivity to its fields. inject looks up each view by
 * resource id through the given finder, throws IllegalStateException naming the id when a view is
 * absent, and casts the view into the matching field; reset sets the same seven fields back to
 * null. inject also attaches a DownLoadClickListener that forwards clicks to the activity's
 * download method. Every lookup is required, so inject must run after the layout holding these ids
 * is in place.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class WeekArticleDetailActivity$$ViewInjector {
	public static void inject(Views.Finder finder,
			final zj.health.patient.activitys.article.WeekArticleDetailActivity target, Object source) {
		// The one local is reused for every lookup, so each null check tests only the view found
		// just before it.
		View view;
		view = finder.findById(source, 2131427362);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427362' for field 'title' was not found. If this field binding is optional add '@Optional'.");
		target.titleView = (TextView) view;
		view = finder.findById(source, 2131427365);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427365' for field 'from' was not found. If this field binding is optional add '@Optional'.");
		target.fromView = (TextView) view;

		// No new lookup happens here, so this checks the same view just stored in fromView, and
		// the download click handler ends up on that from view.
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427365' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
		view.setOnClickListener(new WeekArticleDetailActivity$$ViewInjector.DownLoadClickListener(target));

		view = finder.findById(source, 2131427367);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427367' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
		target.imageView = (NetworkedCacheableImageView) view;

		view = finder.findById(source, 2131427369);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427369' for field 'view' was not found. If this field binding is optional add '@Optional'.");
		// Stored as a plain View with no cast; the activity only changes its visibility.
		target.relatedTitleView = view;

		view = finder.findById(source, 2131427370);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427370' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
		target.listView = (LinearListView) view;

		view = finder.findById(source, 2131427364);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427364' for field 'date' was not found. If this field binding is optional add '@Optional'.");
		target.dateView = (TextView) view;

		view = finder.findById(source, 2131427368);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427368' for field 'body' was not found. If this field binding is optional add '@Optional'.");
		target.bodyView = (TextView) view;
	}

	/**
	 * Clears every field that inject sets so the activity stops referencing its views; the click
	 * listener set on the from view is not removed here.
	 */
	public static void reset(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
		target.titleView = null;
		target.fromView = null;
		target.imageView = null;
		target.relatedTitleView = null;
		target.listView = null;
		target.dateView = null;
		target.bodyView = null;
	}

	/**
	 * Keeps a strong reference to the activity and calls its package-private download on every
	 * click, whichever view was clicked.
	 */
	static class DownLoadClickListener implements View.OnClickListener {
		private final zj.health.patient.activitys.article.WeekArticleDetailActivity target;

		DownLoadClickListener(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
			this.target = target;
		}

		@Override
		public void onClick(android.view.View view) {
			this.target.download();
		}
	}
}
