/*
 * Password change screen: the user types the old password, a new one and its confirmation, and
 * submit sends the old and new values through UpdatePassTask. A shared text watcher keeps the
 * submit button enabled only while all three fields hold text, and onResume repeats that check.
 * The activity listens on the shared event bus only between onResume and onPause. A
 * RegisterSuccessEvent in that window sets result 1002 and closes the screen, and UserInfoActivity
 * reads that result to open the login screen.
 */
package com.lanrelor.lsrmyy.user;

import com.lanrelor.lsrmyy.R;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.CleanHintFocusChangeListener;
import com.lanrelor.lsrmyy.Events;
import com.lanrelor.lsrmyy.user.task.UpdatePassTask;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePassActivity extends BaseLoadingActivity {

    Button submitButton;
    EditText confirmPass;
    EditText newPass;
    EditText oldPass;

    /**
     * One watcher instance is shared by all three fields, so typing in any of them rechecks all
     * three.
     */
    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable editable) {
            submitButton.setEnabled(isInputFilled());
        }
    };

    private CleanHintFocusChangeListener focusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass);
        new HeaderView(this).setTitleRes(R.string.update_pass_title);
        // This must run before the listener lines below, because it fills oldPass, newPass and
        // confirmPass; without it those fields are null.
        Views.inject(this);

        oldPass.addTextChangedListener(textWatcher);
        newPass.addTextChangedListener(textWatcher);
        confirmPass.addTextChangedListener(textWatcher);

        focusListener = new CleanHintFocusChangeListener();
        oldPass.setOnFocusChangeListener(focusListener);
        newPass.setOnFocusChangeListener(focusListener);
        confirmPass.setOnFocusChangeListener(focusListener);
    }

    /**
     * True only when none of the three fields is empty. For example, with old and new filled but
     * confirm blank the result is false.
     */
    final boolean isInputFilled() {
        return !TextUtils.isEmpty(oldPass.getText()) && !TextUtils.isEmpty(newPass.getText()) && !TextUtils.isEmpty(confirmPass.getText());
    }

    public final void submit() {
        // The checks run in order. All three values must pass ValidUtils.isValidPassword, else
        // password_invalid is shown. Then new and confirm must be equal, else password_not_same is
        // shown. Only then is a request sent, and it carries the old and new passwords but not the
        // confirmation.
        if (ValidUtils.isValidPassword(oldPass.getText().toString()) && ValidUtils.isValidPassword(newPass.getText().toString())
                && ValidUtils.isValidPassword(confirmPass.getText().toString())) {
            if (!ValidUtils.isEqual(newPass.getText().toString(), confirmPass.getText().toString())) {
                Toaster.show(this, R.string.password_not_same);
            } else {
                new UpdatePassTask(this, this)
                        .withPasswords(oldPass.getText().toString(), newPass.getText().toString())
                        .request();
            }
        } else {
            Toaster.show(this, R.string.password_invalid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);

        submitButton.setEnabled(isInputFilled());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        setResult(1002);
        finish();
    }
}
