/*
 * Account hub screen: shows the stored real name and routes clicks to profile editing, password
 * change, logout and the two registration history lists. onResume rereads the name from AppConfig
 * each time, so edits made in UpdateUserInfoActivity show on return. The password change is
 * started for a result, and result 1002 for request 1001 sends the user to LoginActivity.
 */
package com.lanrelor.lsrmyy.user;

import com.lanrelor.lsrmyy.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class UserInfoActivity extends BaseActivity {

    TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        Views.inject(this);
        new HeaderView(this).setLeftSmallIcon().setTitleRes(R.string.user_info_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConfig config = AppConfig.getInstance(this);
        String name = config.getSecureValue("real_name");
        // TextUtils.isEmpty covers both null and "", so a missing or empty name shows the
        // user_name_unset text.
        if (TextUtils.isEmpty(name))
            nameView.setText(R.string.user_name_unset);
        else
            nameView.setText(name);
    }

    public final void exitLogin() {
        AppConfig config = AppConfig.getInstance(this);
        // Clears the in-memory session and stores auto_login as "0"; this screen itself is not
        // finished here.
        AppContext.loggedIn = false;
        AppContext.token = null;
        config.saveProperty("auto_login", "0");
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    public final void changePass() {
        startActivityForResult(new Intent(this, UpdatePassActivity.class), 1001);
    }

    public final void changeInfo() {
        ActivityUtils.startActivity(this, UpdateUserInfoActivity.class);
    }

    public final void changeInfoFromName() {
        ActivityUtils.startActivity(this, UpdateUserInfoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 1001 is the request code changePass uses, and 1002 is the result
        // UpdatePassActivity sets on success. Any other result, such as a back press from that
        // screen, opens nothing.
        if (resultCode == 1002 && requestCode == 1001) {
            ActivityUtils.startActivity(this, LoginActivity.class);
        }
    }

    public final void openHistory() {
        ActivityUtils.startActivity(this, ListRegisterHistoryActivity.class);
    }

    public final void openTimeHistory() {
        ActivityUtils.startActivity(this, ListRegisterTimeHistoryActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not run after this
        // screen finishes and HomeActivity is brought forward.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Intent intent = new Intent(this, HomeActivity.class);
            //设置当前activity上的所有activity退出，其中包括当前设置此flag的activity
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            //将设置flag的intent传递给startActivity
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
