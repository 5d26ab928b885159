/*
 * Click listener that holds the VaccineActivity it was created for and forwards every click to
 * openAbout, which opens VaccineAboutActivity.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

class VaccineActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
        private final zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity activity;

        VaccineActivity$$ViewInjector$1(zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.openAbout();
        }
    }
