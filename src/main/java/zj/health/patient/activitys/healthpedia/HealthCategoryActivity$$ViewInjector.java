/*
 * Binds the category list of a HealthCategoryActivity. inject finds the required ListView by id
 * through the finder and throws IllegalStateException if it is absent, and reset clears the field
 * again.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

public class HealthCategoryActivity$$ViewInjector {
	public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.HealthCategoryActivity target, Object source) {
		View view;
		view = finder.findById(source, 2131427334);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131427334' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
		target.listView = (ListView) view;
	}

	public static void reset(zj.health.patient.activitys.healthpedia.HealthCategoryActivity target) {
		target.listView = null;
	}
}
