package com.lanrelor.lsrmyy;

import android.app.Activity;
import android.app.Dialog;

import com.pelvofen.updata.manager.UpdataManager;

import zj.health.patient.uitls.DialogHelper;

public final class UpdateUitl {

    /**
     * The progress dialog is created on every call but shown only when showProgress is true and it
     * is not already showing.
     */
    public static void checkUpdate(Activity activity, boolean showProgress) {

        UpdataManager manager = UpdataManager.getInstance(activity);
        final Dialog dialog = DialogHelper.createProgressDialog(activity, 2131165327);

        if (showProgress && !dialog.isShowing()) {
            dialog.show();
        }
        manager.setParseInfoListener(new UpdateUitl$1(activity, dialog));
        manager.setOnExitListener(new UpdateUitl$2(activity));
        // startCheck comes last so both listeners are set before any callback can fire.
        manager.startCheck(showProgress);
    }

}
