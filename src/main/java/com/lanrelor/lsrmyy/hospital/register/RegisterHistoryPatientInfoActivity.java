/*
 * Edits one saved patient, or creates a new one, and stores it with RegisterHistory.saveHistory.
 * onCreate binds the views, takes the patient from the "item" intent extra or from restored state,
 * and copies its fields into the form. submit reads the form back and validates it in a fixed
 * order. It then writes the values into the same RegisterHistory object, saves it and finishes.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ValidUtils;
import zj.health.patient.uitls.ViewUtils;

public class RegisterHistoryPatientInfoActivity extends BaseLoadingActivity {

    EditText nameEdit;

    RadioButton maleRadio;

    RadioButton femaleRadio;

    EditText phoneEdit;

    EditText idCodeEdit;

    EditText patientCodeEdit;

    Button submitButton;
    RegisterHistory history;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register_detail_patient);
        Views.inject(this);
        // A null bundle means a fresh start, so the patient comes from the intent. After
        // recreation, Bundles restores what onSaveInstanceState saved instead of re-reading the
        // intent. With no "item" extra, history stays null and the form starts empty.
        if (bundle == null) {
            history = getIntent().getParcelableExtra("item");
        } else {
            Bundles.restoreInstanceState(this, bundle);
        }
        new HeaderView(this).setTitle("添加常用就诊人");
        ViewUtils.setGone(findViewById(R.id.history), true);
        if (history != null) {
            nameEdit.setText(history.name);
            phoneEdit.setText(history.phone);
            idCodeEdit.setText(history.idCard);
            patientCodeEdit.setText(history.treateId);
            // Sex is stored as "1" for male. Any other value, including null, checks the female
            // radio.
            if (("1").equals(history.sex)) {
                maleRadio.setChecked(true);
            } else {
                femaleRadio.setChecked(true);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundles.saveInstanceState(this, bundle);
    }

    private String name;
    private String idCode;
    private String phone;
    private String patientCode;
    private String sex;

    /**
     * Validation stops at the first failing check, shows its message as a toast, and leaves the
     * screen open with nothing saved.
     */
    public final void submit() {
        boolean valid = false;

        name = zj.health.patient.uitls.TextUtils.getText(nameEdit);
        phone = zj.health.patient.uitls.TextUtils.getText(phoneEdit);
        idCode = zj.health.patient.uitls.TextUtils.getText(idCodeEdit);
        patientCode = zj.health.patient.uitls.TextUtils.getText(patientCodeEdit);


        // Checks run in this order: name present, phone present, phone format, at least one of ID
        // card and patient code, then ID length. An ID of 16 characters fails, while 15 or 18
        // passes. A null ID with a patient code skips the length check.
        if (name == null) {
            Toast.makeText(this, R.string.patient_info_validate_intput_name, Toast.LENGTH_SHORT).show();
        } else if (phone == null) {
            Toast.makeText(this, R.string.patient_info_validate_intput_phone, Toast.LENGTH_SHORT).show();
        } else if (!ValidUtils.isValidPhone(phone)) {
            Toast.makeText(this, R.string.patient_info_validate_invalid_phone, Toast.LENGTH_SHORT).show();
        } else if (idCode == null && patientCode == null) {
            Toast.makeText(this, R.string.patient_info_validate_intput_treatecode, Toast.LENGTH_SHORT).show();
        } else if (idCode != null && idCode.length() != 15 && idCode.length() != 18) {
            Toast.makeText(this, R.string.patient_info_validate_invalid_idcode, Toast.LENGTH_SHORT).show();
        } else {
            valid = true;

            if (maleRadio.isChecked()) {
                sex = "1";
            } else {
                sex = "2";
            }
        }

        if (valid) {
            // history is null when the screen was opened without an "item" extra, so a new record
            // is made. Otherwise the loaded record is updated in place before saving.
            if (history == null)
                history = new RegisterHistory();

            history.name = name;
            history.phone = phone;
            history.idCard = idCode;
            history.treateId = patientCode;
            history.phone = phone;
            history.sex = sex;
            RegisterHistory.saveHistory(this, history);
            finish();
        }
    }
}
