/*
 * Profile edit screen for real name, sex, the identify_no value and the id card number. onCreate
 * fills the fields from AppConfig, reading the name and both numbers with getSecureValue and the
 * sex with getValue. A text watcher, with a recheck in onResume, keeps submit enabled according to
 * canSubmit. submit validates the id card, sets sex and sends everything through
 * UpdateUserInfoTask. While resumed the activity listens on the event bus, and a
 * RegisterSuccessEvent writes the submitted values back to AppConfig before the screen finishes.
 */
package com.lanrelor.lsrmyy.user;

import com.lanrelor.lsrmyy.R;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.Events;
import com.lanrelor.lsrmyy.user.task.UpdateUserInfoTask;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 更新用户信息
 */
public class UpdateUserInfoActivity extends BaseLoadingActivity {

    /**
     * Set by each submit: "2" when the female option is checked, else "1".
     */
    public String sex="1";
    private AppConfig config;
    EditText identifyNo;
    RadioButton manRadio;
    EditText name;
    Button submitButton;
    EditText idcard;
    RadioButton womanRadio;

    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            submitButton.setEnabled(canSubmit());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_info);
        Views.inject(this);
        new HeaderView(this).setTitleRes(R.string.update_user_info_title);
        // config has to be set here, because success later writes the saved values back through
        // it.
        config = AppConfig.getInstance(this);

        name.addTextChangedListener(textWatcher);
        identifyNo.addTextChangedListener(textWatcher);
        idcard.addTextChangedListener(textWatcher);

        String idcardValue = config.getSecureValue("id_card");
        String nameValue = config.getSecureValue("real_name");
        String identifyNoValue = config.getSecureValue("identify_no");
        String sexText=config.getValue("user_sex");
        // Only a stored "1" checks the male option; any other value, null included, checks the
        // female one.
        if ("1".equals(sexText)){
            manRadio.setChecked(true);
        }else {
            womanRadio.setChecked(true);
        }
        name.setText(nameValue);
        idcard.setText(idcardValue);
        identifyNo.setText(identifyNoValue);
    }

    /**
     * Needs a name plus at least one of the two numbers. A filled name with only identifyNo filled
     * gives true; a blank name gives false whatever the other fields hold.
     */
    final boolean canSubmit() {
        return !TextUtils.isEmpty(name.getText())
                && (!TextUtils.isEmpty(idcard.getText()) || !TextUtils.isEmpty(identifyNo.getText()));
    }

    public final void submit() {
        // The id card is checked only when it is filled, so an empty card passes and the request
        // goes out with an empty string for it.
        if(!TextUtils.isEmpty(idcard.getText())&&!ValidUtils.isValidIdCard(idcard)){
            Toaster.show(this, R.string.idcard_invalid);
        }else {
            // sex is reset to "1" on each submit, so an earlier "2" does not stick after the user
            // switches back to male.
            this.sex="1";
            if(womanRadio.isChecked()){
                this.sex="2";
            }
            new UpdateUserInfoTask(this, this).setUserInfo(
                    name.getText().toString(),
                    identifyNo.getText().toString(),
                    idcard.getText().toString(),
                    sex)
                    .request();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);

        submitButton.setEnabled(canSubmit());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        config.putSecureValue("real_name", name.getText().toString());
        config.putSecureValue("id_card", idcard.getText().toString());
        config.putSecureValue("identify_no", identifyNo.getText().toString());
        // Saves "1" when male is checked and "2" otherwise, which matches the "1" check onCreate
        // uses to choose the radio.
        config.saveProperty("user_sex",manRadio.isChecked()?"1":"2");
        finish();
    }
}
