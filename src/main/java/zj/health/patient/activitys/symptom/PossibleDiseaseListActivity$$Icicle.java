/*
 * Saves the activity's symptomIdList and questionOptionIdList strings into a saved-state Bundle
 * and restores them. Each key is prefixed with this class's full name.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

/**
 * Saves and restores the symptoms and answers that the diseases are listed for.
 */
public final class PossibleDiseaseListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleDiseaseListActivity$$Icicle.";

  private PossibleDiseaseListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossibleDiseaseListActivity target, Bundle state) {
    state.putString(BASE_KEY + "symptomIdList", target.symptomIdList);
    state.putString(BASE_KEY + "questionOptionIdList", target.questionOptionIdList);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossibleDiseaseListActivity target, Bundle state) {
    // A null Bundle leaves both id lists as they are. A Bundle without these keys sets both to
    // null.
    if (state == null) {
      return;
    }
    target.symptomIdList = state.getString(BASE_KEY + "symptomIdList");
    target.questionOptionIdList = state.getString(BASE_KEY + "questionOptionIdList");
  }
}
