/*
 * Confirms who a booking is for and submits it. onCreate takes the order id and the doctor and
 * department names from the intent, prefills the form from account values in AppConfig, and wires
 * submit. Submit validates the form, saves the patient to RegisterHistory and sends the booking
 * through RegisterPatientSubmitTask. openHistory and onActivityResult let the user replace the
 * form with a saved patient picked in RegisterHistoryListActivity.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.RegisterHeaderView;
import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;
import com.lanrelor.lsrmyy.hospital.model.RegisterInfo;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterPatientSubmitTask;
import com.lanrelor.lsrmyy.user.RegisterBookDetailActivity;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ValidUtils;

public class RegisterPatientDetailActivity extends BaseLoadingActivity {

    EditText nameEdit;

    RadioButton maleRadio;

    RadioButton femaleRadio;

    EditText phoneEdit;

    EditText idCodeEdit;

    EditText patientCodeEdit;

    Button submitButton;
    long orderId;
    String doctName;
    String deptName;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register_detail_patient);
        Views.inject(this);
        // On a fresh start, orderId falls back to 0 when the intent has no "order_id". After
        // recreation, Bundles restores state instead of the intent being read again.
        if (bundle == null) {
            orderId = getIntent().getLongExtra("order_id", 0L);
            doctName = getIntent().getStringExtra("doct_name");
            deptName = getIntent().getStringExtra("dept_name");
        } else {
            Bundles.restoreInstanceState(this, bundle);
        }
        new HeaderView(this).setTitle("信息确认");
        // The form starts from the account. getUserName fills the phone field, and the secure
        // values id_card, real_name and identify_no fill the ID, name and patient code fields. The
        // history picker can overwrite all of them later.
        AppConfig config = AppConfig.getInstance(this);
        String userName = config.getUserName();
        String idCard = config.getSecureValue("id_card");
        String realName = config.getSecureValue("real_name");
        String identifyNo = config.getSecureValue("identify_no");
        String userSex = config.getValue("user_sex");

        // Only "1" selects male. Any other stored value, including a missing one, selects female.
        if (("1").equals(userSex)) {
            maleRadio.setChecked(true);
        } else {
            femaleRadio.setChecked(true);
        }

        patientCodeEdit.setText(identifyNo);
        nameEdit.setText(realName);
        phoneEdit.setText(userName);
        idCodeEdit.setText(idCard);
        // Marks step 4 of the booking header as the current step on this screen.
        new RegisterHeaderView(this).activateBookingStep4();

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                boolean valid = false;

                name = zj.health.patient.uitls.TextUtils.getText(nameEdit);
                phone = zj.health.patient.uitls.TextUtils.getText(phoneEdit);
                idCode = zj.health.patient.uitls.TextUtils.getText(idCodeEdit);
                idCode = zj.health.patient.uitls.TextUtils.getText(idCodeEdit);
                patientCode = zj.health.patient.uitls.TextUtils.getText(patientCodeEdit);


                // These are the same checks, in the same order, as
                // RegisterHistoryPatientInfoActivity.submit. The first failure shows one toast,
                // and nothing is saved or sent. For example, a valid phone with an empty ID and a
                // filled patient code passes, but an ID of 17 characters fails.
                if (name == null) {
                    Toast.makeText(RegisterPatientDetailActivity.this, R.string.patient_info_validate_intput_name, Toast.LENGTH_SHORT).show();
                } else if (phone == null) {
                    Toast.makeText(RegisterPatientDetailActivity.this, R.string.patient_info_validate_intput_phone, Toast.LENGTH_SHORT).show();
                } else if (!ValidUtils.isValidPhone(phone)) {
                    Toast.makeText(RegisterPatientDetailActivity.this, R.string.patient_info_validate_invalid_phone, Toast.LENGTH_SHORT).show();
                } else if (idCode == null && patientCode == null) {
                    Toast.makeText(RegisterPatientDetailActivity.this, R.string.patient_info_validate_intput_treatecode, Toast.LENGTH_SHORT).show();
                } else if (idCode != null && idCode.length() != 15 && idCode.length() != 18) {
                    Toast.makeText(RegisterPatientDetailActivity.this, R.string.patient_info_validate_invalid_idcode, Toast.LENGTH_SHORT).show();
                } else {
                    valid = true;

                    if (maleRadio.isChecked()) {
                        sex = "1";
                    } else {
                        sex = "2";
                    }
                }

                if (valid) {
                    // remember this patient for later bookings, then submit
                    RegisterHistory history = new RegisterHistory();

                    // A new record is built on each valid submit from the current form values,
                    // even when the form was filled from a record picked in the history list.
                    history.name = name;
                    history.phone = phone;
                    history.idCard = idCode;
                    history.phone = phone;
                    history.treateId = patientCode;
                    history.sex = sex;
                    RegisterHistory.saveHistory(getApplication(), history);
                    // setSubmitParams takes the values in this fixed order: order id, name, sex,
                    // phone, ID, doctor name, department name, patient code.
                    new RegisterPatientSubmitTask(RegisterPatientDetailActivity.this, RegisterPatientDetailActivity.this)
                            .setSubmitParams(orderId, name, sex, phone, idCode, doctName, deptName, patientCode).request();

                }
            }

        });
    }

    public final void openHistory() {
        // Request code 1002 pairs with the check in onActivityResult. Only result code 1003, which
        // RegisterHistoryListActivity sets on an item click, refills the form.
        startActivityForResult(new Intent(this, RegisterHistoryListActivity.class), 1002);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundles.saveInstanceState(this, bundle);
    }

    private String name;
    private String phone;
    private String idCode;
    private String patientCode;
    private String sex;

    /**
     * Opens the detail screen for the booking with info.id, passing "from" = 0.
     */
    public final void openBookDetail(RegisterInfo info) {
        startActivity(new Intent(this,
                RegisterBookDetailActivity.class).putExtra("id", info.id).putExtra("from", 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other pair, such as backing out of the history list with no pick, goes to the base
        // class and leaves the form as it was.
        if (requestCode == 1002 && resultCode == 1003) {
            // fill the form with the patient picked from the history list
            RegisterHistory history = data.getParcelableExtra("item");

            // The picked patient replaces every field shown, including the sex selection.
            if (("1").equals(history.sex)) {
                maleRadio.setChecked(true);
            } else {
                femaleRadio.setChecked(true);
            }

            nameEdit.setText(history.name);
            phoneEdit.setText(history.phone);
            idCodeEdit.setText(history.idCard);
            patientCodeEdit.setText(history.treateId);

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
