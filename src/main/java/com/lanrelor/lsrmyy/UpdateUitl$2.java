package com.lanrelor.lsrmyy;

import android.app.Activity;
import android.content.Intent;

import com.pelvofen.updata.manager.UpdataManager$OnExitListener;

import zj.health.patient.activitys.HomeActivity;

/**
 * On exit this closes the current activity and, unless it already is HomeActivity, opens
 * HomeActivity with the "exit" extra set to true.
 */
class UpdateUitl$2 implements UpdataManager$OnExitListener {
    private final Activity activity;

    UpdateUitl$2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onExit() {
        activity.finish();
        if (activity.getClass() != HomeActivity.class) {
            Intent intent = new Intent(activity, HomeActivity.class);
            // The flag value 603979776 is 0x24000000, the sum of two Intent flag bits.
            intent.addFlags(603979776);
            intent.putExtra("exit", true);
            activity.startActivity(intent);
        }
    }
}
