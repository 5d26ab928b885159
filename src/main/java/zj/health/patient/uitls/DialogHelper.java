/*
 * Builds indeterminate progress dialogs whose message comes from a string resource. The two short
 * forms pick the loading or the wait text, and the caller still has to show the dialog.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.app.ProgressDialog;

import zj.health.patient.R;

/**
 * Progress dialogs shown while a request runs.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static ProgressDialog createLoadingDialog(Activity activity) {
        return createProgressDialog(activity, R.string.dialog_loading);
    }

    public static ProgressDialog createProgressDialog(Activity activity) {
        return createProgressDialog(activity, R.string.dialog_wait);
    }

    public static ProgressDialog createProgressDialog(Activity activity, int msgId) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setMessage(activity.getString(msgId));
        // Taps outside the dialog don't close it; the back key still can, because setCancelable is
        // never called.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
