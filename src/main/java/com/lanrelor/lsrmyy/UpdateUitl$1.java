package com.lanrelor.lsrmyy;

import android.app.Activity;
import android.app.Dialog;

import com.pelvofen.updata.manager.UpdataManager;
import com.pelvofen.updata.manager.UpdataManager$ParseInfoListener;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateUitl$1 implements UpdataManager$ParseInfoListener {
    private final Activity activity;
    private final Dialog dialog;

    UpdateUitl$1(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void parseInfo(UpdataManager manager, String info) {
        // The dismissal is posted to the UI thread first, so it happens even when info is null or
        // fails to parse.
        activity.runOnUiThread(new UpdateUitl$1$1(this, dialog));
        if (manager != null && info != null) {
            try {
                JSONObject jSONObject = new JSONObject(info);
                // A missing return_code also reads as 0 through optInt, so such a reply is treated
                // as success.
                if (jSONObject.optInt("return_code") == 0) {
                    // If return_params is absent this is null, and the next line throws a
                    // NullPointerException that the JSONException handler does not catch.
                    JSONObject optJSONObject = jSONObject.optJSONObject("return_params");
                    manager.setCurrentVersion(optJSONObject.optString("edition"));
                    manager.setDownloadUrl(optJSONObject.optString("link"));
                    manager.setUpdateMessage(optJSONObject.optString("content"));
                    manager.setUpdateStatus(optJSONObject.optString("is_update"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
