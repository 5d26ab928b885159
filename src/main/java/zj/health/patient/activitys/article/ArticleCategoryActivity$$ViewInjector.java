/*
 * Binds the category screen's list into ArticleCategoryActivity.listView and clears it again.
 * inject looks the view up by id in the given source and throws IllegalStateException at once if
 * it is absent. reset sets the field back to null.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

public class ArticleCategoryActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.article.ArticleCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427334);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427334' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleCategoryActivity target) {
    target.listView = null;
  }
}
