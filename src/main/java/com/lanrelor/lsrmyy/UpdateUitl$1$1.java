package com.lanrelor.lsrmyy;

import android.app.Dialog;

/**
 * Dismisses the dialog only if it is non-null and still showing, so running this twice or after a
 * close does nothing.
 */
class UpdateUitl$1$1 implements Runnable {
    final UpdateUitl$1 outer;
    private final Dialog dialog;

    UpdateUitl$1$1(UpdateUitl$1 updateUitl$1, Dialog dialog) {
        this.outer = updateUitl$1;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
