/*
 * Login screen that checks a phone number and password, runs a LoginTask, and stores login
 * preferences after a successful login. onCreate binds the views and takes fromSource from the
 * "from" extra or from restored state. It prefills the username and, when "re_pass" is "1", the
 * password decrypted with that username; it starts a login at once when "auto_login" is "1" and
 * both fields validate. onLoginSuccess writes user_name, re_pass, auto_login and pass_word back to
 * AppConfig, then either sets result 1002 or opens UserInfoActivity, and finishes. The checkbox
 * handlers keep the two boxes consistent: auto login implies remember, and clearing remember
 * clears auto login.
 */
package com.lanrelor.lsrmyy.user;

import com.lanrelor.lsrmyy.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.CleanHintFocusChangeListener;
import com.lanrelor.lsrmyy.hospital.model.UserModel;
import com.lanrelor.lsrmyy.user.task.ForgetPassTask;
import com.lanrelor.lsrmyy.user.task.LoginTask;

import java.io.UnsupportedEncodingException;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * 登录
 */
public class LoginActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {
    /**
     * These widget fields are filled by Views.inject in onCreate and are null before that call.
     */
    EditText usernameEditText;
    CheckBox rememberCheckBox;
    EditText passwordEditText;
    CheckBox autoLoginCheckBox;
    Button submitButton;

    /**
     * This is 0 when the activity starts without a "from" extra. Any nonzero value makes
     * onLoginSuccess return result 1002 instead of opening the user info screen.
     */
    int fromSource;

    private LoginTask loginTask;
    private CleanHintFocusChangeListener focusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // This must run before any code touches the widget fields.
        Views.inject(this);

        new HeaderView(this)
                .setTitleRes(R.string.login_title)
                .setLeftSmallIcon();


        // Only a fresh start reads the intent. On recreation, the Bundles helper restores what
        // onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            fromSource = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The watcher is attached before the setText calls below, so prefilling the fields also
        // runs it and sets the submit button's enabled state.
        usernameEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);

        AppConfig config = AppConfig.getInstance(LoginActivity.this);

        String remember = config.getValue("re_pass");
        String userName = config.getValue("user_name");
        String auto = config.getValue("auto_login");
        usernameEditText.setText(userName);

        if ("1".equals(remember)) {
            rememberCheckBox.setChecked(true);
            String password = null;
            try {
                // The stored user name is the decryption key, mirroring onLoginSuccess, which
                // encrypts with the phone text and saves that text as user_name. Only
                // UnsupportedEncodingException is caught; in that case the password field is left
                // as it was.
                password = AesUtils.decrypt(userName, config.getValue("pass_word"));
                passwordEditText.setText(password);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // This check runs on every onCreate, including after recreation. If the prefilled phone or
        // password fails validation, auto login does nothing, with no message.
        if ("1".equals(auto)) {
            autoLoginCheckBox.setChecked(true);
            if (ValidUtils.isValidPhone(usernameEditText.getText().toString()) && ValidUtils.isValidPassword(passwordEditText.getText().toString())) {
                doLogin();
            }
        }

        focusListener = new CleanHintFocusChangeListener();
        usernameEditText.setOnFocusChangeListener(focusListener);
        passwordEditText.setOnFocusChangeListener(focusListener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is reused, the username is replaced with the "phone" extra and
        // the password field is emptied.
        usernameEditText.setText(intent.getStringExtra("phone"));
        passwordEditText.setText(null);
    }

    /**
     * Each call builds a new LoginTask, replaces loginTask with it, and reads both credentials at
     * the moment of the call.
     */
    private void doLogin() {
        loginTask = new LoginTask(LoginActivity.this, this);
        loginTask.withCredentials(usernameEditText.getText().toString(), passwordEditText.getText().toString());
        loginTask.request();
    }

    /**
     * The phone is checked and saved through setUserName before the password is checked. An
     * invalid password therefore still updates the stored user name.
     */
    public final void onSubmitClick() {
        if (ValidUtils.isValidPhone(usernameEditText.getText().toString()) == false) {
            Toaster.show(this, R.string.phone_invalid);
        } else {
            AppConfig config = AppConfig.getInstance(this);
            config.setUserName(usernameEditText.getText().toString());
            if (!ValidUtils.isValidPassword(passwordEditText.getText().toString())) {
                Toaster.show(LoginActivity.this, R.string.password_invalid);
            } else {
                doLogin();
            }
        }
    }

    public final void onRegisterClick() {
        Intent intent = new Intent(this, UserRegisterActivity.class);
        startActivity(intent);
    }

    /**
     * A valid phone is required because the dialog's positive button, handled in onClick, sends
     * the current phone text to ForgetPassTask.
     */
    public final void onForgetPasswordClick() {
        if (ValidUtils.isValidPhone(usernameEditText.getText().toString()) == false) {
            Toaster.show(LoginActivity.this, R.string.phone_invalid);
        } else {
            Dialog createConfirmDialog = UIHelper.createConfirmDialog(LoginActivity.this, this);
            createConfirmDialog.show();
        }
    }

    /**
     * Checking auto login also checks remember. The auto box's own state is toggled by the widget
     * itself.
     */
    public final void onAutoLoginClick() {
        rememberCheckBox.setChecked(true);
    }

    /**
     * This runs after the CheckBox has toggled, so isChecked already reports the new state.
     * Unchecking remember also unchecks auto login; the setChecked calls that repeat the current
     * state change nothing.
     */
    public final void onRememberClick() {
        if (!rememberCheckBox.isChecked()) {
            rememberCheckBox.setChecked(false);
            autoLoginCheckBox.setChecked(false);
        } else {
            rememberCheckBox.setChecked(true);
        }
    }

    /**
     * Preferences are written in this order. If auto login is checked, both flags become "1" and
     * the encrypted password is kept. Otherwise, if remember is checked, re_pass is "1",
     * auto_login is "0" and the password is kept. Otherwise both flags are "0" and pass_word is
     * emptied. Example: remember on and auto off gives re_pass=1, auto_login=0,
     * pass_word=encrypt(phone, password).
     */
    public final void onLoginSuccess(UserModel userModel) {
        userModel.saveToConfig(this);
        AppConfig config = AppConfig.getInstance(this);
        String phone = usernameEditText.getText().toString();

        config.saveProperty("user_name", usernameEditText.getText().toString());
        if (autoLoginCheckBox.isChecked()) {
            config.saveProperty("re_pass", "1");
            config.saveProperty("auto_login", "1");
            config.saveProperty("pass_word", AesUtils.encrypt(phone, passwordEditText.getText().toString()));
        } else if (rememberCheckBox.isChecked()) {
            config.saveProperty("re_pass", "1");
            config.saveProperty("auto_login", "0");
            config.saveProperty("pass_word", AesUtils.encrypt(phone, passwordEditText.getText().toString()));
        } else {
            config.saveProperty("re_pass", "0");
            config.saveProperty("auto_login", "0");
            config.saveProperty("pass_word", "");
        }

        // For example, a start with from=3 gives result 1002 and then finish(); a start without
        // the extra (0) opens UserInfoActivity and then finishes.
        if (fromSource != 0) {
            setResult(1002);
        } else {
            Intent intent = new Intent(this, UserInfoActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            new ForgetPassTask(this, this).withPhone(usernameEditText.getText().toString()).request();
        }
    }

    /**
     * One watcher serves both fields and recomputes from both texts on every change, not just from
     * the field that changed.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(!TextUtils.isEmpty(usernameEditText.getText()) && !TextUtils.isEmpty(passwordEditText.getText()));
        }
    };

}
