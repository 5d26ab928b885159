/*
 * Runs the confirm-details step of time-slot registration: it loads one doctor's slot, prefills
 * the patient form, validates it and submits a registration. onCreate binds the views, takes
 * ctrllerId, groupNo, userId, groupName and userName from the intent or from restored state, and
 * starts RegisterTimeDoctorDetailTask. showDetail fills the doctor and slot views, records date
 * and prefills the inputs from AppConfig. A valid submit click fills the shared submitInfo, saves
 * a RegisterHistory entry and starts RegisterTimeSubmitTask. goToSubmit forwards submitInfo, date
 * and a RegisterTimeInfo to RegisterTimeSubmitActivity. openHistory and onActivityResult refill
 * the form from a stored history entry.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.RegisterHeaderView;
import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;
import com.lanrelor.lsrmyy.hospital.model.RegisterTimeDoctorDetailModel;
import com.lanrelor.lsrmyy.hospital.model.RegisterTimeInfo;
import com.lanrelor.lsrmyy.hospital.model.RegisterTimeSubmit;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterTimeDoctorDetailTask;
import com.lanrelor.lsrmyy.hospital.register.task.RegisterTimeSubmitTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.TextUtils;
import zj.health.patient.uitls.ValidUtils;

public class RegisterTimeDoctorDetailActivity extends BaseActivity {

    // Views are bound by RegisterTimeDoctorDetailActivity$$ViewInjector
    RadioButton femaleRadio;
    RadioButton maleRadio;
    EditText userNameInput;
    EditText userPhoneInput;
    TextView facultyCodeView;
    ImageView doctorPhotoView;
    TextView registerTimeInfoView;
    Button submitButton;
    EditText patientCodeInput;
    EditText userIdCodeInput;
    TextView doctorNameView;
    NetworkedCacheableImageView imageView;

    /**
     * Request code 1002 is the one onActivityResult matches, together with result code 1003,
     * before it reads the chosen history item.
     */
    public final void openHistory() {
        Intent it = new Intent(this, RegisterHistoryListActivity.class);
        startActivityForResult(it, 1002);
    }

    /**
     * 挂号时间数据对象
     */
    RegisterTimeSubmit submitInfo = new RegisterTimeSubmit();
    /**
     * These keys come from the starting intent on first creation and from Bundles.restoreInstanceState on recreation,
     * so they must be set before the detail request below reads them.
     */
    String ctrllerId;
    String groupNo;
    String userId;
    /**
     * Not taken from the intent in onCreate. showDetail sets it from the loaded details, and
     * goToSubmit passes it on as the "date" extra.
     */
    String date;
    String groupName;
    /**
     * Holds the doctor name passed in from the list. The submit handler declares a local with the
     * same name for the patient name, which is why it reads this field as
     * RegisterTimeDoctorDetailActivity.this.userName.
     */
    String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_time_detail);

        // Views.inject binds the fields through the view injector; it has to run before any field such
        // as submitButton is used.
        Views.inject(this);
        if (savedInstanceState == null) {
            Intent it = getIntent();
            ctrllerId = it.getStringExtra("ctrller_id");
            groupNo = it.getStringExtra("group_no");
            userId = it.getStringExtra("user_id");
            groupName = it.getStringExtra("group_name");
            userName = it.getStringExtra("user_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).setTitle("信息确认");
        new RegisterHeaderView(this).activateStep4();
        new RegisterTimeDoctorDetailTask(this, this).setDoctorDetailParams(ctrllerId, groupNo, userId).request();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Becomes true only in the final branch, after every check has passed and the
                // history entry has been saved, so an invalid form never sends a request.
                boolean nextStep = false;
                // The checks below treat a null result from TextUtils.getText as an empty field.
                String userName = TextUtils.getText(userNameInput);
                String userPhone = TextUtils.getText(userPhoneInput);
                String userIdCode = TextUtils.getText(userIdCodeInput);
                String treateCard = TextUtils.getText(patientCodeInput);

                // Only the first failing check shows a toast. The order is: name, phone present,
                // phone format, at least one of ID or card, then ID length. For example, an empty
                // ID with card "123" passes. A 16-character ID fails with input_idcode_correct.
                if (userName == null) {
                    Toast.makeText(RegisterTimeDoctorDetailActivity.this, R.string.input_name_empty, Toast.LENGTH_SHORT).show();
                } else if (userPhone == null) {
                    Toast.makeText(RegisterTimeDoctorDetailActivity.this, R.string.input_phone_empty, Toast.LENGTH_SHORT).show();
                } else if (!ValidUtils.isPhone(userPhone)) {
                    Toast.makeText(RegisterTimeDoctorDetailActivity.this, R.string.input_phone_correct, Toast.LENGTH_SHORT).show();
                } else if (userIdCode == null && treateCard == null) {
                    Toast.makeText(RegisterTimeDoctorDetailActivity.this, R.string.input_idcard_empty, Toast.LENGTH_SHORT).show();
                } else if (userIdCode != null && !(userIdCode.length() == 15 || userIdCode.length() == 18)) {
                    Toast.makeText(RegisterTimeDoctorDetailActivity.this, R.string.input_idcode_correct, Toast.LENGTH_SHORT).show();

                } else {
                    RegisterHistory item = new RegisterHistory();

                    submitInfo.name = userName;
                    submitInfo.phone = userPhone;
                    submitInfo.idCard = userIdCode;
                    submitInfo.treateCard = treateCard;
                    submitInfo.groupNo  = groupNo;
                    submitInfo.groupName = groupName ;
                    submitInfo.userId = userId;
                    submitInfo.userName = RegisterTimeDoctorDetailActivity.this.userName;
                    submitInfo.ctrllerId = ctrllerId;
                    // Sex is encoded as "1" for male and "2" otherwise, including when neither
                    // radio is checked. showDetail and onActivityResult read "1" as male in the
                    // same way.
                    if (maleRadio.isChecked()) {
                        submitInfo.sex = "1";
                    } else {
                        submitInfo.sex = "2";
                    }
//-----保存挂号历史信息
                    item.name = userName;
                    item.phone = userPhone;
                    item.idCard = userIdCode;
                    item.phone = userPhone;
                    item.treateId = treateCard;
                    item.sex = submitInfo.sex;
                    // The entry is saved before the submit request is even created, so it is
                    // stored whatever that request's outcome.
                    RegisterHistory.saveHistory(getApplication(), item);
                    nextStep = true;
                }

                if (nextStep) {
                    //------提交挂号信息
                    new RegisterTimeSubmitTask(RegisterTimeDoctorDetailActivity.this, RegisterTimeDoctorDetailActivity.this).setSubmitParams(submitInfo).request();
                }
            }
        });


    }

    /**
     * Writes the state that Bundles.restoreInstanceState reads back in onCreate when the activity
     * is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Fills the doctor, waiting-count and slot views from the loaded model, then prefills the
     * patient form from stored app settings. It also sets date, which goToSubmit forwards.
     */
    public final void showDetail(RegisterTimeDoctorDetailModel result) {
        doctorNameView.setText(result.userName);
        PicassoBitmapOptions options = new PicassoBitmapOptions(imageView).placeholder(R.drawable.doctor_default);
        imageView.loadImage(result.photo, options);
        String waitText = "等候人数:" + result.iqNo + "人";
        // An isWait of "0" shows the plain waiting count; any other value shows the count in red
        // as people ahead of the user.
        if ("0".equals(result.isWait)) {
            facultyCodeView.setText(waitText);
        } else {
            facultyCodeView.setText(Html.fromHtml("<font color='red'>您前面还有:" + result.iqNo + "人</font>"));
        }
        date = result.date;
        String halfDay;
        // Only the last character of timeType picks the half-day label. "…0" gives 上午, "…1" gives
        // 下午, and anything else gives 全天. The text then reads as the date, the week in
        // parentheses, then the label, for example "(星期一)上午" after the date.
        if (result.timeType.endsWith("0")) {
            halfDay = "上午";
        } else if (result.timeType.endsWith("1")) {
            halfDay = "下午";
        } else {
            halfDay = "全天";
        }
        String registerTimeInfo = result.date + "(" + result.week + ")" + halfDay;
        registerTimeInfoView.setText(registerTimeInfo);
        // The phone input is prefilled from getUserName, and the ID, name and card come from
        // secure values. A user_sex other than "1", including an unset one, checks the female
        // radio.
        AppConfig config = AppConfig.getInstance(this);
        String userPhone = config.getUserName();
        String idCard = config.getSecureValue("id_card");
        String realName = config.getSecureValue("real_name");
        String treateCard = config.getSecureValue("identify_no");
        if ("1".equals(config.getValue("user_sex"))) {
            maleRadio.setChecked(true);
        } else {
            femaleRadio.setChecked(true);
        }
        userNameInput.setText(realName);
        userPhoneInput.setText(userPhone);
        userIdCodeInput.setText(idCard);
        patientCodeInput.setText(treateCard);
    }

    /**
     * The extra keys must match those RegisterTimeSubmitActivity reads. It reads "registerinfo"
     * with getSerializableExtra, so RegisterTimeSubmit is passed as a Serializable. submitInfo
     * holds the values of the last valid submit.
     */
    public final void goToSubmit(RegisterTimeInfo result) {
        Intent it = new Intent(this, RegisterTimeSubmitActivity.class);
        it.putExtra("registerinfo", submitInfo);// 挂号信息
        it.putExtra("date", date);// 门诊日期
        it.putExtra("treate_card", submitInfo.treateCard);// 就诊人卡号
        it.putExtra("flow_id", result.flowId);//流水号
        it.putExtra("order_fee", result.orderFee);
        it.putExtra("registered_fee", result.registeredFee);
        it.putExtra("registered_num", result.registeredNum);//挂号序号
        it.putExtra("faculty_location", result.facultyLocation);//就诊地点
        startActivity(it);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from the history screen opened by openHistory, with result code 1003,
        // refills the form. Its "item" extra uses the same "1"-means-male sex encoding. Any other
        // result goes to the superclass.
        if (requestCode == 1002 && resultCode == 1003) {
            RegisterHistory item = data.getParcelableExtra("item");
            if ("1".equals(item.sex)) {
                maleRadio.setChecked(true);
            } else {
                femaleRadio.setChecked(true);
            }
            userNameInput.setText(item.name);
            userPhoneInput.setText(item.phone);
            userIdCodeInput.setText(item.idCard);
            patientCodeInput.setText(item.treateId);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
