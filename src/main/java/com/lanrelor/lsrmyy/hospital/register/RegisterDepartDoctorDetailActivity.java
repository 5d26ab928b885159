/*
 * Screen that shows one doctor's profile during booking. onCreate takes a
 * ListItemRegisterDoctorListModel from the "doctor" intent extra, or restores state through
 * Icepick Bundles, and then starts a RegisterSubmitTask for that doctor's id. showDoctorDetail
 * fills the text and image views from a RegisterDoctorDetailModel and wires the submit button to
 * RegisterDoctorDetailActivity. A RegisterInfo subscriber sends bookable slots on to
 * RegisterPatientDetailActivity.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDoctorListModel;
import com.lanrelor.lsrmyy.hospital.model.RegisterDoctorDetailModel;
import com.lanrelor.lsrmyy.hospital.model.RegisterInfo;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterSubmitTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;

public class RegisterDepartDoctorDetailActivity extends BaseLoadingActivity {

    @InjectView(R.id.doctor_faculty)
    TextView doctorFaculty;
    @InjectView(R.id.submit)
    Button submitButton;
    @InjectView(R.id.doctor_dept)
    TextView doctorDept;
    @InjectView(R.id.doctor_name)
    TextView doctorName;
    @InjectView(R.id.doctor_education)
    TextView doctorEducation;
    @InjectView(R.id.image)
    NetworkedCacheableImageView doctorImage;
    @InjectView(R.id.doctor_info)
    TextView doctorInfo;

    /**
     * Starts as an empty model from the constructor. onCreate replaces it with the intent extra on
     * a fresh start, and Bundles restores it after recreation.
     */
    ListItemRegisterDoctorListModel doctor;

    public RegisterDepartDoctorDetailActivity() {
        doctor = new ListItemRegisterDoctorListModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_depart_doctor_detail);
        // Views must be injected after setContentView, or the required-view checks fail because
        // the ids are not in the layout yet.
        Views.inject(this);

        // A fresh launch reads the doctor from the intent. On recreation the intent is not read
        // again and the saved bundle is the source.
        if (savedInstanceState == null) {
            doctor = (ListItemRegisterDoctorListModel) getIntent().getSerializableExtra("doctor");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).setTitle("选择排班").setLeftSmallIcon();

        // The task is given the activity twice, as context and as the object it reports back to.
        // The request runs on every create, including after rotation.
        new RegisterSubmitTask(this, this).setDoctorId(doctor.id).request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Dispatches on the slot's enable string. "0" shows the not-enabled toast, "1" opens patient
     * details, and any other value does nothing. The doctor and department names come from the
     * doctor field, not from the slot.
     */
    @Subscribe
    public void onItemClick(RegisterInfo order) {
        if (order.enable.equals("0")) {
            Toaster.show(this, R.string.not_enable);
        } else if (order.enable.equals("1")) {
            Intent intent = new Intent(this, RegisterPatientDetailActivity.class);
            intent.putExtra("doct_name", doctor.name);
            intent.putExtra("dept_name", doctor.deptName);
            intent.putExtra("order_id", order.id);
            startActivity(intent);
        }
    }

    /**
     * Only sets view contents and the click handler; nothing here starts a request. The fields of
     * data go straight into the views without any null checks.
     */
    public final void showDoctorDetail(RegisterDoctorDetailModel data) {

        doctorName.setText(data.name);
        doctorDept.setText(data.deptName);
        doctorFaculty.setText(data.title);
        doctorInfo.setText(data.resume);
        doctorEducation.setText(data.education);
        // The image view is looked up again by id, which replaces the injected reference before
        // the image is loaded into it.
        doctorImage = (NetworkedCacheableImageView) findViewById(R.id.image);
        // The overlay drawable is shown as a placeholder while the photo at data.photo loads.
        doctorImage.loadImage(data.photo,
                new PicassoBitmapOptions(doctorImage).placeholder(R.drawable.overlay_bg_image_rectangle));

        // The listener is installed each time details arrive. Tapping it passes the whole doctor
        // model on as the "doctor" extra.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterDepartDoctorDetailActivity.this, RegisterDoctorDetailActivity.class);
                intent.putExtra("doctor", doctor);
                startActivity(intent);
            }
        });

    }
}
