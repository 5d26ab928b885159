/*
 * Books an appointment end to end against the stub server with a freshly made account. The path
 * runs from the notes screen to the department list, a doctor's schedule day, a free slot and the
 * patient form. The test then checks the booking detail and the history list. Values read along
 * the way, the slot's doctor and the day's clinic date, are kept to compare with what the detail
 * screen shows.
 */
package com.lanrelor.lsrmyy.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;
import com.lanrelor.lsrmyy.hospital.model.ListItemDoctorSourceModel;
import com.lanrelor.lsrmyy.hospital.model.ListItemRegisterDepartListModel;
import com.lanrelor.lsrmyy.hospital.model.ListItemSchedulingModel;
import com.lanrelor.lsrmyy.hospital.register.RegisterDepartListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterDoctorDetailActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterDoctorListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterPatientDetailActivity;
import com.lanrelor.lsrmyy.user.ListRegisterHistoryActivity;
import com.lanrelor.lsrmyy.user.RegisterBookDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterAppointmentTest {

	@Test
	public void slotIsBookedAndListedInHistory() throws Exception {
		String phone = RegisterSteps.newAccount();
		RegisterDepartListActivity departs = RegisterSteps.open(
				RegisterSteps.tapLoggedIn(RegisterSteps.openNotes(), R.id.register_submit_2, phone));
		final ListView departList = (ListView) departs.findViewById(android.R.id.list);
		// The list is filled after the server answers, so the test waits before reading rows.
		TestServer.waitFor(() -> departList.getCount() > 0);
		assertEquals("心血管内科", ((ListItemRegisterDepartListModel) departList.getItemAtPosition(0)).name);
		RegisterSteps.tapRow(departList, 0);

		RegisterDoctorListActivity doctors = RegisterSteps.next(departs);
		ListView schedule = (ListView) doctors.findViewById(R.id.container);
		// The adapter disables some schedule rows; the first row it reports as enabled is tapped.
		int row = firstEnabled(schedule);
		ListItemSchedulingModel day = (ListItemSchedulingModel) schedule.getItemAtPosition(row);
		RegisterSteps.tapRow(schedule, row);
		RegisterDoctorDetailActivity slots = RegisterSteps.next(doctors);
		final ListView slotList = (ListView) slots.findViewById(R.id.listview);
		TestServer.waitFor(() -> slotList.getAdapter() != null);
		int slot = 0;
		// A slot is bookable when enable is "1"; comparing from the literal keeps a null field
		// from throwing.
		while (!"1".equals(((ListItemDoctorSourceModel) slotList.getItemAtPosition(slot)).enable)) {
			slot++;
		}
		String doctor = ((ListItemDoctorSourceModel) slotList.getItemAtPosition(slot)).doctName;
		RegisterSteps.tapRow(slotList, slot);

		RegisterPatientDetailActivity patient = RegisterSteps.next(slots);
		RegisterSteps.fill(patient, "李小红", phone, "110101199202022345");
		patient.findViewById(R.id.register_submit).performClick();
		RegisterBookDetailActivity booked = RegisterSteps.next(patient);
		final ViewGroup detail = (ViewGroup) booked.findViewById(R.id.listview);
		TestServer.waitFor(() -> detail.getChildCount() > 0);
		List<String> shown = values(detail);
		assertTrue(shown.toString(), shown.contains(doctor));
		// Only the start of the fourth value is compared with the day's clinicDate, so anything
		// after the date is ignored.
		assertTrue(shown.toString(), shown.get(3).startsWith(day.clinicDate));
		assertTrue(shown.toString(), shown.contains("李小红"));

		final ListView history = (ListView) Robolectric.buildActivity(ListRegisterHistoryActivity.class).setup().get()
				.findViewById(android.R.id.list);
		// The account is new, so exactly one record is expected: the booking just made.
		TestServer.waitFor(() -> history.getCount() == 1);
	}

	private static int firstEnabled(ListView list) {
		int row = 0;
		while (!list.getAdapter().isEnabled(row)) {
			row++;
		}
		return row;
	}

	/**
	 * Each child row is expected to hold a value_text TextView; the values keep the rows' order.
	 */
	private static List<String> values(ViewGroup rows) {
		List<String> values = new ArrayList<>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			values.add(((TextView) rows.getChildAt(i).findViewById(R.id.value_text)).getText().toString());
		}
		return values;
	}
}
