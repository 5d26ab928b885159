/*
 * Carries the article the screen was opened for through a saved-state Bundle, under a key prefixed
 * with this class's name. restoreInstanceState leaves the field alone when no Bundle is passed.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores the article that the screen was opened for.
 */
public final class WeekArticleDetail2Activity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetail2Activity$$Icicle.";

  private WeekArticleDetail2Activity$$Icicle() {
  }

  /**
   * The item must be Parcelable to go into the Bundle.
   */
  public static void saveInstanceState(zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Bundle state) {
    state.putParcelable(BASE_KEY + "item", target.item);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Bundle state) {
    if (state == null) {
      return;
    }
    // The cast relies on saveInstanceState having stored a ListItemActicleModel, and a missing key
    // gives null.
    target.item = (zj.health.patient.model.ListItemActicleModel) state.getParcelable(BASE_KEY + "item");
  }
}
