package zj.health.patient.uitls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import zj.health.patient.R;

/**
 * Message dialogs. The listener gets the click of the positive button; the negative one only
 * closes the dialog.
 */
public final class UIHelper {

    private UIHelper() {
    }

    /**
     * How to use the symptom check, with one button.
     */
    public static Dialog createInfoDialog(Context context, DialogInterface.OnClickListener listener) {
        // It has only a positive button. With a null listener, that button just closes the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.symptom_info_title)
                .setMessage(R.string.symptom_info_message)
                .setPositiveButton(R.string.dialog_ok, listener)
                .create();
    }

    /**
     * Asks before a new password is sent to the phone.
     */
    public static Dialog createConfirmDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // Only the positive button reaches the listener. Cancel, or closing the dialog any other
        // way, does nothing further.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_tip)
                .setMessage(R.string.dialog_forget_pass_message)
                .setPositiveButton(R.string.dialog_ok, listener)
                .setNegativeButton(R.string.dialog_cancel, null)
                .create();
    }

    /**
     * Asks before a registration is cancelled.
     */
    public static Dialog createCancelDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // The listener gets only the positive click; the cancellation should be carried out there
        // and not before the dialog is shown.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_tip)
                .setMessage(R.string.dialog_cancel_register_message)
                .setPositiveButton(R.string.dialog_ok, listener)
                .setNegativeButton(R.string.dialog_cancel, null)
                .create();
    }
}
