/*
 * Binds MoreMainActivity's version TextView, then finds three clickable views by id and wires them
 * to checkUpdate, openFeedback and openService through the numbered listener classes. A missing id
 * throws IllegalStateException naming the field or method binding. reset nulls only version, since
 * the other three views are never stored in fields.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

public class MoreMainActivity$$ViewInjector {

	public static void inject(Views.Finder finder, MoreMainActivity target, Object source) {
		View view;
		view = finder.findById(source, 2131427437);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427437' for field 'version' was not found."
							+ " If this field binding is optional add '@Optional'.");
		}
		target.version = (TextView) view;

		view = finder.findById(source, 2131427439);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427439' for method 'update' was not found."
							+ " If this method binding is optional add '@Optional'.");
		}
		view.setOnClickListener(new MoreMainActivity$$ViewInjector$1(target));

		view = finder.findById(source, 2131427440);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427440' for method 'feedback' was not found."
							+ " If this method binding is optional add '@Optional'.");
		}
		view.setOnClickListener(new MoreMainActivity$$ViewInjector$2(target));

		view = finder.findById(source, 2131427438);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427438' for method 'service' was not found."
							+ " If this method binding is optional add '@Optional'.");
		}
		view.setOnClickListener(new MoreMainActivity$$ViewInjector$3(target));
	}

	public static void reset(MoreMainActivity target) {
		// Clearing version drops the activity's reference to that view; the click listeners stay
		// on their views.
		target.version = null;
	}
}
