/*
 * Saves the id and name of the listed class into the state Bundle under prefixed keys, and
 * restores both fields from it. A null Bundle leaves the fields as they were.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores the article class listed.
 */
public final class ArticleListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.article.ArticleListActivity$$Icicle.";

  private ArticleListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.article.ArticleListActivity target, Bundle state) {
    // Both values are written under the same prefix so that restore reads them as a pair.
    state.putInt(BASE_KEY + "classId", target.classId);
    state.putString(BASE_KEY + "className", target.className);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.article.ArticleListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Absent keys give 0 for the id and null for the name.
    target.classId = state.getInt(BASE_KEY + "classId");
    target.className = state.getString(BASE_KEY + "className");
  }
}
