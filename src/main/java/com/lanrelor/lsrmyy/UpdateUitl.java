/*
 * Runs an update check through the shared UpdataManager. It shows a progress dialog only when
 * showProgress is true, then registers two listeners before starting the check. The parse listener
 * dismisses the dialog and copies the reply into the manager. The exit listener finishes the
 * activity and returns to HomeActivity.
 */
package com.lanrelor.lsrmyy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.DialogHelper;

public final class UpdateUitl {

    public static void checkUpdate(final Activity activity, boolean showProgress) {

        UpdataManager manager = UpdataManager.getInstance(activity);
        final Dialog dialog = DialogHelper.createProgressDialog(activity, R.string.update_checking);

        if (showProgress && !dialog.isShowing()) {
            dialog.show();
        }
        manager.setParseInfoListener(new UpdataManager.ParseInfoListener() {
            @Override
            public final void parse(UpdataManager manager, String info) {
                // Dismissal is posted with runOnUiThread, so it reaches the dialog whichever
                // thread calls parse, and it runs even when info is null.
                activity.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                if (manager != null && info != null) {
                    try {
                        JSONObject reply = new JSONObject(info);
                        // optInt yields 0 for a missing key, so a reply without return_code also
                        // takes this branch; optString stores an empty string for each absent
                        // field.
                        if (reply.optInt("return_code") == 0) {
                            JSONObject params = reply.optJSONObject("return_params");
                            manager.setCurrentVersion(params.optString("edition"));
                            manager.setDownloadUrl(params.optString("link"));
                            manager.setUpdateMessage(params.optString("content"));
                            manager.setUpdateStatus(params.optString("is_update"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        manager.setOnExitListener(new UpdataManager.OnExitListener() {
            @Override
            public final void onExit() {
                activity.finish();
                // Exact class match, so a subclass of HomeActivity still starts a new intent.
                if (activity.getClass() != HomeActivity.class) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward, drops the
                    // activities above it and hands it the exit extra.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("exit", true);
                    activity.startActivity(intent);
                }
            }
        });
        // checkUpdate comes last so both listeners are set before any callback can fire.
        manager.checkUpdate(showProgress);
    }

}
