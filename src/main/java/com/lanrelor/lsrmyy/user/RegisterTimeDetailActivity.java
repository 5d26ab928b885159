/*
 * Shows the details of a completed registration and lets the user cancel it. onCreate binds the
 * views, reads flowId from the "flow_id" extra or from restored state, and requests
 * RegisterTimeDetailTask for that id. showRegisterDetail then copies the fields of a
 * ListItemRegisterTimeHistoryModel into the text views. The cancel button opens a confirmation
 * dialog whose positive button sends flowId to CancleBookRegisterHistoryTask.
 */
package com.lanrelor.lsrmyy.user;

import com.lanrelor.lsrmyy.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterTimeHistoryModel;
import com.lanrelor.lsrmyy.user.task.CancleBookRegisterHistoryTask;
import com.lanrelor.lsrmyy.user.task.RegisterTimeDetailTask;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.UIHelper;

/**
 * 预约挂号历史详情
 * 已挂号成功
 */
public class RegisterTimeDetailActivity extends BaseLoadViewActivity implements DialogInterface.OnClickListener {
    TextView tagTextView;
    TextView patientAddressTextView;
    TextView treatCardTextView;
    TextView departmentTextView;
    TextView doctorNameTextView;
    TextView passwordTextView;
    TextView patientNameTextView;
    TextView idCardTextView;
    TextView patientFeeTextView;
    TextView numberTextView;
    TextView dateTextView;

    /**
     * This is 0 when the "flow_id" extra is absent. The same id is used to load the detail and to
     * cancel.
     */
    long flowId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_time_history_detail);

        Views.inject(this);

        new HeaderView(this)
                .setTitleRes(R.string.time_detail_title)
                .setLeftSmallIcon();

        // The fixed tag text is set before state is restored and does not depend on it.
        tagTextView.setText(R.string.time_detail_tag);

        if (savedInstanceState == null) {
            flowId = getIntent().getLongExtra("flow_id", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The detail request goes out on every onCreate, including after recreation, using the
        // restored flowId.
        new RegisterTimeDetailTask(this, this).withFlowId(flowId).request();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadResId() {
        return R.id.time_detail_loading;
    }

    @Override
    protected final int getContentResId() {
        return R.id.time_detail_content;
    }

    public final void onCancelClick() {
        Dialog dialog = UIHelper.createCancelDialog(this, this);
        dialog.show();
    }

    /**
     * Each text view is overwritten with the record's value, so a second call fully replaces what
     * the first one showed.
     */
    public final void showRegisterDetail(ListItemRegisterTimeHistoryModel record) {
        departmentTextView.setText(record.facultyName);
        doctorNameTextView.setText(record.doctorName);
        dateTextView.setText(record.updateDate);
        treatCardTextView.setText(record.treateCard);
        patientNameTextView.setText(record.name);
        idCardTextView.setText(record.idCard);
        // The number gets the 号 suffix; for example, 12 is shown as "12号".
        numberTextView.setText(String.valueOf(record.registeredNum) + "号");

        // Both fees arrive as strings and are parsed as ints. Integer.parseInt throws
        // NumberFormatException on a null, empty or non-integer string such as "5.0". For example,
        // "5" and "10" give 15, shown as "15元".
        int registerFee = Integer.parseInt(record.registeredFee);
        int treatFee = Integer.parseInt(record.orderFee);

        int fee = registerFee + treatFee;
        patientFeeTextView.setText(String.valueOf(fee) + "元");
        patientAddressTextView.setText(record.facultyLocation);
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button cancels, passing flowId as the id.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            CancleBookRegisterHistoryTask cancleBookRegisterHistoryTask = new CancleBookRegisterHistoryTask(this, this);
            cancleBookRegisterHistoryTask.withId(flowId).request();
        }
    }
}
