/*
 * Checks the registration rules that refuse a submit or only warn. The three patient forms reject
 * bad fields one at a time, the platform filter ignores letter case, and saving a patient under a
 * name already saved keeps one row. A taken slot or a sold-out department only shows a toast. The
 * refused helper presses submit and requires the expected toast with no screen started, so each
 * form step checks one rule.
 */
package com.lanrelor.lsrmyy.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;
import com.lanrelor.lsrmyy.adapter.ListItemPlatformAdapter;
import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;
import com.lanrelor.lsrmyy.hospital.model.ListItemDoctorSourceModel;
import com.lanrelor.lsrmyy.hospital.model.ListItemPlatFormModel;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterDepartListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterDoctorDetailActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterHistoryPatientInfoActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterPatientDetailActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.uitls.AesUtils;

@RunWith(RobolectricTestRunner.class)
public class RegisterRulesTest {

	@Test
	public void patientFormsRefuseEmptyOrMalformedFields() throws Exception {
		// Started first, since the queue form below loads a doctor's details from the server.
		TestServer.start();
		Activity saved = Robolectric.buildActivity(RegisterHistoryPatientInfoActivity.class).setup().get();
		// Each fill fixes one more field, so the message names the next rule in the form's order:
		// name, phone format, treatment code, ID number.
		refused(saved, R.id.register_submit, R.string.patient_info_validate_intput_name);
		RegisterSteps.fill(saved, "吴三", "12345", "");
		refused(saved, R.id.register_submit, R.string.patient_info_validate_invalid_phone);
		RegisterSteps.fill(saved, "吴三", "13900000003", "");
		refused(saved, R.id.register_submit, R.string.patient_info_validate_intput_treatecode);
		// Ten digits is a length no ID number has, so the ID check refuses it.
		RegisterSteps.fill(saved, "吴三", "13900000003", "1101011990");
		refused(saved, R.id.register_submit, R.string.patient_info_validate_invalid_idcode);
		// Refused submits leave the form open.
		assertFalse(saved.isFinishing());

		Activity booking = Robolectric.buildActivity(RegisterPatientDetailActivity.class,
				new Intent().putExtra("order_id", 1L)).setup().get();
		RegisterSteps.fill(booking, "", "", "");
		refused(booking, R.id.register_submit, R.string.patient_info_validate_intput_name);
		RegisterSteps.fill(booking, "吴三", "", "");
		// On this form an empty phone gives the input-phone message, not the invalid-phone one.
		refused(booking, R.id.register_submit, R.string.patient_info_validate_intput_phone);

		final Activity queue = Robolectric.buildActivity(RegisterTimeDoctorDetailActivity.class, new Intent()
				.putExtra("ctrller_id", "1").putExtra("group_no", "11").putExtra("user_id", "101")).setup().get();
		// The wait lets the doctor details load before the form is tested.
		TestServer.waitFor(() -> ((TextView) queue.findViewById(R.id.facultycode)).getText().length() > 0);
		// An earlier test's saved profile may have filled in a treatment card, which stands for an ID card.
		((EditText) queue.findViewById(R.id.user_patientcode)).setText("");
		RegisterSteps.fill(queue, "", "", "");
		refused(queue, R.id.time_register_submit, R.string.input_name_empty);
		RegisterSteps.fill(queue, "吴三", "13900000003", "");
		refused(queue, R.id.time_register_submit, R.string.input_idcard_empty);
		// Seventeen characters, one short of a full ID number.
		RegisterSteps.fill(queue, "吴三", "13900000003", "11010119900101123");
		refused(queue, R.id.time_register_submit, R.string.input_idcode_correct);
		// None of the refused submits saved a patient.
		assertTrue(RegisterHistory.loadAll(queue).isEmpty());
	}

	/**
	 * getNextStartedActivity takes the next started intent off the queue, so null means nothing
	 * was started since the last check.
	 */
	private static void refused(Activity form, int submitId, int messageId) {
		form.findViewById(submitId).performClick();
		assertEquals(form.getString(messageId), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	/** The platform search matches a department's name whatever the case of its letters. */
	@Test
	public void platformSearchIgnoresCase() throws Exception {
		List<ListItemPlatFormModel> groups = new ArrayList<ListItemPlatFormModel>();
		// One name has Latin letters and one does not, so a filter for CT must keep just the
		// first.
		groups.add(new ListItemPlatFormModel(new JSONObject().put("group_no", "41").put("group_name", "CT室")));
		groups.add(new ListItemPlatFormModel(new JSONObject().put("group_no", "11").put("group_name", "心血管内科")));
		final ListItemPlatformAdapter adapter = new ListItemPlatformAdapter(RuntimeEnvironment.getApplication(), groups);
		adapter.getFilter().filter("CT");
		// Filtering runs on a background thread and publishes through the main looper, so the
		// count is awaited.
		TestServer.waitFor(() -> adapter.getCount() == 1);
		assertEquals("CT室", ((ListItemPlatFormModel) adapter.getItem(0)).groupName);
	}

	@Test
	public void samePatientNameKeepsOneSavedRow() throws Exception {
		// Same name and phone with two different ID cards; the second submit must replace the
		// first row.
		for (String idCard : new String[] {"110101198503031111", "110101198503032222"}) {
			Activity add = Robolectric.buildActivity(RegisterHistoryPatientInfoActivity.class).setup().get();
			RegisterSteps.fill(add, "郑四", "13900000004", idCard);
			add.findViewById(R.id.register_submit).performClick();
		}
		List all = RegisterHistory.loadAll(RuntimeEnvironment.getApplication());
		assertEquals(1, all.size());
		assertEquals("110101198503032222", ((RegisterHistory) all.get(0)).getValue());
	}

	@Test
	public void takenSlotAndSoldOutDepartmentOnlyToast() throws Exception {
		String phone = RegisterSteps.newAccount();
		// Logs in through the API, with an empty session argument and the AES-encrypted password,
		// to get a session id for the booking below.
		String session = RegisterSteps.call("", "api.login", new JSONObject().put("login_name", phone)
				.put("password", AesUtils.encrypt(RegisterSteps.PASSWORD))).getString("session_id");
		// A free half day of the last doctors listed (the appointment test books from the first).
		JSONArray doctors = RegisterSteps.call("api.lsyy.reservation.doctor.schedual.list", new JSONObject())
				.getJSONArray("list");
		JSONObject day = null;
		// Walks the doctors from the last one backwards until one has a day whose count is above
		// 0, taking that doctor's first such day.
		for (int d = doctors.length() - 1; day == null; d--) {
			JSONArray days = doctors.getJSONObject(d).getJSONArray("schedu_list");
			for (int i = 0; i < days.length() && day == null; i++) {
				day = days.getJSONObject(i).getInt("count") > 0 ? days.getJSONObject(i) : null;
			}
		}
		JSONObject filter = new JSONObject().put("doct_id", day.getString("doct_id"))
				.put("clinic_date", day.getString("clinic_date")).put("is_work", day.getString("is_work"));
		JSONArray free = RegisterSteps.call("api.lsyy.doctor.no.source.list", filter).getJSONArray("list");
		long taken = 0;
		// The first slot marked enable "1" is booked through the API below, so the screen must
		// later show it as taken.
		for (int i = 0; taken == 0; i++) {
			if ("1".equals(free.getJSONObject(i).getString("enable"))) {
				taken = free.getJSONObject(i).getLong("id");
			}
		}
		RegisterSteps.call(session, "api.lsyy.reservation", new JSONObject().put("id", taken)
				.put("name", "冯五").put("phone", phone).put("id_card", "110101198504041234"));

		// Built with the same four values that selected the day, so it lists the slots fetched
		// above.
		final RegisterDoctorDetailActivity slots = Robolectric.buildActivity(RegisterDoctorDetailActivity.class,
				new Intent().putExtra("dept_id", day.getString("dept_id")).putExtra("doct_id", day.getString("doct_id"))
						.putExtra("clinic_date", day.getString("clinic_date")).putExtra("is_work", day.getString("is_work")))
				.setup().get();
		final ListView slotList = (ListView) slots.findViewById(R.id.listview);
		TestServer.waitFor(() -> slotList.getAdapter() != null);
		int row = 0;
		while (((ListItemDoctorSourceModel) slotList.getItemAtPosition(row)).id != taken) {
			row++;
		}
		RegisterSteps.tapRow(slotList, row);
		// Tapping the taken slot only shows a toast; no screen is started.
		assertEquals(slots.getString(R.string.not_enable), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(slots).getNextStartedActivity());

		final RegisterDepartListActivity departs = Robolectric.buildActivity(RegisterDepartListActivity.class).setup().get();
		final ListView departList = (ListView) departs.findViewById(android.R.id.list);
		TestServer.waitFor(() -> departList.getCount() > 0);
		int ent = 0;
		// 耳鼻喉科 is the department expected to be sold out.
		while (!"耳鼻喉科".equals(((ListItemRegisterDepartListModel) departList.getItemAtPosition(ent)).name)) {
			ent++;
		}
		RegisterSteps.tapRow(departList, ent);
		// The toast appears after the server answers the tap, so it is awaited rather than read at
		// once.
		TestServer.waitFor(() -> "号已挂完".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(departs).getNextStartedActivity());
	}
}
