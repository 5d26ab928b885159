/*
 * Copies the activity's listItem into a Bundle under BASE_KEY plus "listItem" and reads it back.
 * With no saved Bundle, restore returns at once and listItem keeps its current value.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores the article that the screen was opened for.
 */
public final class WeekArticleDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetailActivity$$Icicle.";

  private WeekArticleDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.article.WeekArticleDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "listItem", target.listItem);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.article.WeekArticleDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // If the Bundle has no such key, getParcelable returns null, so listItem becomes null.
    target.listItem = (zj.health.patient.model.ListItemActicleModel) state.getParcelable(BASE_KEY + "listItem");
  }
}
