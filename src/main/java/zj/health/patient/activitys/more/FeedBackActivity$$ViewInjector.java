/*
 * Binds FeedBackActivity's views from a source by id: the user-info and content EditTexts and the
 * submit Button. Each lookup throws IllegalStateException naming the field when its id is not
 * found. The submit view also gets a listener that calls submit(), and reset nulls the three
 * fields again.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

public class FeedBackActivity$$ViewInjector {

	public static void inject(Views.Finder finder, FeedBackActivity target, Object source) {
		View view;
		view = finder.findById(source, 2131427391);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427391' for field 'feedback_userinfo' was not found."
							+ " If this field binding is optional add '@Optional'.");
		}
		target.userInfoEdit = (EditText) view;

		view = finder.findById(source, 2131427392);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427392' for field 'feedback_submit' was not found."
							+ " If this field binding is optional add '@Optional'.");
		}
		target.submitButton = (Button) view;

		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427392' for method 'feedback' was not found."
							+ " If this method binding is optional add '@Optional'.");
		}
		// Attached while view still holds the submit button, before the variable is reused for the
		// content lookup below.
		view.setOnClickListener(new FeedBackActivity$$ViewInjector$1(target));

		view = finder.findById(source, 2131427390);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427390' for field 'feedback_content' was not found."
							+ " If this field binding is optional add '@Optional'.");
		}
		target.contentEdit = (EditText) view;
	}

	public static void reset(FeedBackActivity target) {
		target.userInfoEdit = null;
		target.submitButton = null;
		target.contentEdit = null;
	}
}
