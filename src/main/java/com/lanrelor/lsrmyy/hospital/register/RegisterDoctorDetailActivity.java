/*
 * Third booking step: one doctor's schedule slots. onCreate takes controller, department, doctor,
 * date, department name and work flag from the intent, or restores them, and then starts
 * RegisterDoctorSourceListTask with them. onSourceLoaded fills the header views and gives the slot
 * list to ListItemRegisterSchedulListAdapter. The loading hooks show the empty view after a
 * non-200 result and hide it when content is shown. Tapping an enabled slot opens
 * RegisterPatientDetailActivity.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.RegisterHeaderView;
import com.lanrelor.lsrmyy.adapter.ListItemRegisterSchedulListAdapter;
import com.lanrelor.lsrmyy.hospital.model.ListItemDoctorSourceModel;
import com.lanrelor.lsrmyy.hospital.model.RegisterDoctorSourceModel;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterDoctorSourceListTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

public class RegisterDoctorDetailActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.doctor_name)
    TextView doctorName;
    @InjectView(R.id.doctor_dept)
    TextView doctorDept;
    @InjectView(R.id.register_time_info)
    TextView registerTimeInfo;
    @InjectView(R.id.facultycode)
    TextView facultyCode;
    @InjectView(R.id.image)
    NetworkedCacheableImageView doctorImage;
    @InjectView(R.id.listview)
    ListView listView;

    @InjectView(R.id.empty)
    TextView emptyView;

    /**
     * All six values are strings taken from the intent. Any missing extra is null and is passed to
     * the task as null.
     */
    String ctrllerId;
    String deptId;
    String doctId;
    String clinicDate;
    String deptName;
    String isWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_doctor_time_list);
        Views.inject(this);
        if (savedInstanceState == null) {
            ctrllerId = getIntent().getStringExtra("ctrller_id");
            deptId = getIntent().getStringExtra("dept_id");
            doctId = getIntent().getStringExtra("doct_id");
            clinicDate = getIntent().getStringExtra("clinic_date");
            deptName = getIntent().getStringExtra("dept_name");
            isWork = getIntent().getStringExtra("is_work");

        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The list shows the empty TextView while its adapter has no items or has not been set.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(this);

        new RegisterHeaderView(this).activateBookingStep3();
        new HeaderView(this).setTitle("选择排班");
        // The request is built from fields set just above, so it must come after the intent or
        // restore branch.
        new RegisterDoctorSourceListTask(this, this).setScheduleFilter(ctrllerId, deptId, doctId, clinicDate, isWork).request();

    }

    @Override
    public final void showContent() {
        super.showContent();
        // setGone with true hides the empty view once real content is displayed.
        ViewUtils.setGone(emptyView, true);
    }

    @Override
    public final void hideLoading(Message msg) {
        super.hideLoading(msg);
        // Any message code other than 200 makes the empty view visible. For example, a 500 shows
        // it and a 200 leaves it as it was.
        if (msg.what != 200) {
            ViewUtils.setGone(emptyView, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The base class switches between these two ids for the loading and content areas.
     */
    @Override
    protected final int getLoadResId() {
        return R.id.loading;
    }

    @Override
    protected final int getContentResId() {
        return R.id.content;
    }

    public final void onSourceLoaded(RegisterDoctorSourceModel data) {

        // The department text comes from the intent's deptName, not from data. Only the name,
        // photo and slot list are taken from the loaded model.
        doctorName.setText(data.doctName);
        doctorImage.loadImage(data.photo, new PicassoBitmapOptions(doctorImage));
        facultyCode.setText(deptName);
        // The list's items are the ListItemDoctorSourceModel entries that onItemClick casts back.
        ListItemRegisterSchedulListAdapter adapter = new ListItemRegisterSchedulListAdapter(this, data.doctorSources);
        listView.setAdapter(adapter);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        ListItemDoctorSourceModel order = (ListItemDoctorSourceModel) parent.getItemAtPosition(position);
        // enable "0" shows the not-enabled toast, "1" opens patient details, and any other value
        // is ignored. The doctor name is taken from the slot, and the department name from this
        // screen.
        if (order.enable.equals("0")) {
            Toaster.show(this, R.string.not_enable);
        } else if (order.enable.equals("1")) {
            Intent intent = new Intent(this, RegisterPatientDetailActivity.class);
            intent.putExtra("doct_name", order.doctName);
            intent.putExtra("dept_name", deptName);
            intent.putExtra("order_id", order.id);
            startActivity(intent);
        }
    }


}
