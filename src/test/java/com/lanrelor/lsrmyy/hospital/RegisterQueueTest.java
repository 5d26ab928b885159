/*
 * Takes a same-day queue number end to end with a new account: the platform list, a department,
 * its first doctor, then the confirm form. Expected values come from asking the stub server
 * directly through RegisterSteps.call, using the same ids the screens use. The test therefore
 * follows whatever counts and numbers the server hands out.
 */
package com.lanrelor.lsrmyy.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;
import com.lanrelor.lsrmyy.hospital.register.RegisterPlatformListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeSubmitActivity;
import com.lanrelor.lsrmyy.user.ListRegisterTimeHistoryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterQueueTest {

	@Test
	public void sameDayNumberIsTakenAndListedInHistory() throws Exception {
		String phone = RegisterSteps.newAccount();
		RegisterPlatformListActivity platforms = RegisterSteps.open(
				RegisterSteps.tapLoggedIn(RegisterSteps.openNotes(), R.id.register_submit_1, phone));
		final ListView groups = (ListView) platforms.findViewById(android.R.id.list);
		// More than one row is needed, since row 1 is tapped.
		TestServer.waitFor(() -> groups.getCount() > 1);
		RegisterSteps.tapRow(groups, 1); // row 0 is the first platform's header, row 1 its first department

		RegisterTimeDoctorListActivity doctors = RegisterSteps.next(platforms);
		RegisterSteps.tapRow((ListView) doctors.findViewById(R.id.doctor_list), 0);
		final RegisterTimeDoctorDetailActivity confirm = RegisterSteps.next(doctors);
		final TextView waiting = (TextView) confirm.findViewById(R.id.facultycode);
		TestServer.waitFor(() -> waiting.getText().length() > 0);
		// Queried with the extras the confirm screen was opened with, so both describe the same
		// doctor.
		JSONObject doctor = RegisterSteps.call("api.lsyy.real.time.register.doctor.details", new JSONObject()
				.put("ctrller_id", confirm.getIntent().getStringExtra("ctrller_id"))
				.put("group_no", confirm.getIntent().getStringExtra("group_no"))
				.put("user_id", confirm.getIntent().getStringExtra("user_id"))).getJSONObject("obj");
		assertEquals("等候人数:" + doctor.getString("iq_no") + "人", waiting.getText().toString());

		RegisterSteps.fill(confirm, "王小明", phone, "110101199001011234");
		confirm.findViewById(R.id.time_register_submit).performClick();
		RegisterTimeSubmitActivity ticket = RegisterSteps.next(confirm);
		// The new account has taken only this number, so the first record is the one just made.
		JSONObject taken = RegisterSteps.call("api.real.time.register.records.list", new JSONObject())
				.getJSONArray("list").getJSONObject(0);
		// The ticket shows the number followed by 号.
		assertEquals(taken.getString("registered_num") + "号",
				((TextView) ticket.findViewById(R.id.register_number)).getText().toString());
		assertEquals("王小明", ((TextView) ticket.findViewById(R.id.register_patient_name)).getText().toString());

		TextView toHistory = (TextView) ticket.findViewById(R.id.register_cancel);
		assertEquals("挂号记录", toHistory.getText().toString());
		// The click starts the history screen, which is then built from that intent.
		toHistory.performClick();
		ListRegisterTimeHistoryActivity history = RegisterSteps.open(shadowOf(ticket).getNextStartedActivity());
		final ListView rows = (ListView) history.findViewById(android.R.id.list);
		TestServer.waitFor(() -> rows.getCount() == 1);
		// A history row shows the department name with the doctor's name in parentheses.
		assertEquals(taken.getString("faculty_name") + "(" + taken.getString("doctor_name") + ")",
				((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.time_history_name)).getText().toString());
	}
}
