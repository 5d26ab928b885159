/*
 * Keeps a reference to the activity for as long as a view holds this listener; which view was
 * clicked is ignored.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

/**
 * Click listener that runs listNow on the bound activity.
 */
class VaccineActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
        private final zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity activity;

        VaccineActivity$$ViewInjector$2(zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.listNow();
        }
    }
