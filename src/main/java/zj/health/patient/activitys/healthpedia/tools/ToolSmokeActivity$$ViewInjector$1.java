/*
 * Keeps a reference to the activity for as long as a view holds this listener; which view was
 * clicked is ignored.
 */
package zj.health.patient.activitys.healthpedia.tools;

/**
 * Click listener that runs submit on the bound activity.
 */
class ToolSmokeActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
        private final zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity activity;

        ToolSmokeActivity$$ViewInjector$1(zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.submit();
        }
    }
