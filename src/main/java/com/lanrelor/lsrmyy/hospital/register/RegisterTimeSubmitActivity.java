/*
 * Shows the result of a successful time-slot registration, the last step of the flow. onCreate
 * binds the views and reads submitInfo plus the result strings from the intent or from restored
 * state. The intent keys match those RegisterTimeDoctorDetailActivity.goToSubmit writes. It then
 * fills the views, showing the registration number and the sum of the registration and order fees.
 * The on-screen back button opens ListRegisterTimeHistoryActivity, while the back key closes this
 * screen and returns to HomeActivity.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.RegisterHeaderView;
import com.lanrelor.lsrmyy.hospital.model.RegisterTimeSubmit;
import com.lanrelor.lsrmyy.user.ListRegisterTimeHistoryActivity;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 支持分时段挂号结果显示页面
 * Activity <code>RegisterTimeSubmitActivity</code>
 */
public class RegisterTimeSubmitActivity extends BaseActivity {
    // Views are bound by RegisterTimeSubmitActivity$$ViewInjector
    TextView patientNameView;
    TextView treateCardView;
    Button backButton;
    TextView doctorNameView;
    TextView departNameView;
    TextView numberView;
    TextView idCardView;
    TextView dateView;
    TextView passwordView;
    TextView patientFeeView;
    TextView patientAddressView;

    /**
     * 挂号基本信息
     */
    RegisterTimeSubmit submitInfo;
    /**
     * 挂号结果信息
     */
    String registerDate;
    String flowId;
    String orderFee;
    String registeredFee;
    String registeredNum;
    String facultyLocation;
    String treatCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_submit);

        Views.inject(this);
        if (savedInstanceState == null) {
            submitInfo = (RegisterTimeSubmit) getIntent().getSerializableExtra("registerinfo");
            registerDate = getIntent().getStringExtra("date");
            flowId = getIntent().getStringExtra("flow_id");
            orderFee = getIntent().getStringExtra("order_fee");
            registeredFee = getIntent().getStringExtra("registered_fee");
            registeredNum = getIntent().getStringExtra("registered_num");
            facultyLocation = getIntent().getStringExtra("faculty_location");
            treatCard = getIntent().getStringExtra("treate_card");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The header's back arrow is hidden, so this screen can only be left through backButton or
        // the back key handled in onKeyDown.
        new HeaderView(this).setTitle("挂号成功").hideBack();
        new RegisterHeaderView(this).activateStep5();

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterTimeSubmitActivity.this, ListRegisterTimeHistoryActivity.class);
                startActivity(intent);
            }
        });

        departNameView.setText(submitInfo.groupName);
        doctorNameView.setText(submitInfo.userName);
        dateView.setText(registerDate);
        treateCardView.setText(treatCard);
        patientNameView.setText(submitInfo.name);
        idCardView.setText(submitInfo.idCard);
        // Appends 号 to the registration number, for example "12" shows as "12号".
        numberView.setText(String.valueOf(registeredNum) + "号");
        // Both fees must be whole-number strings. "3" and "10" show "13元", while a value such as
        // "3.5" makes Integer.parseInt throw NumberFormatException.
        int registeredYuan = Integer.parseInt(registeredFee);
        int orderYuan = Integer.parseInt(orderFee);
        int fee = registeredYuan + orderYuan;
        patientFeeView.setText(String.valueOf(fee) + "元");
        patientAddressView.setText(facultyLocation);
    }

    @Override
    protected void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true. This screen finishes and HomeActivity is
        // started with CLEAR_TOP and SINGLE_TOP, which reuses an existing HomeActivity in the task
        // and removes the activities above it. Other keys fall through to the superclass.
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Intent it = new Intent(this, HomeActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
