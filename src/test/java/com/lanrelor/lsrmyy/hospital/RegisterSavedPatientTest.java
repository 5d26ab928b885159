/*
 * Follows a patient through the saved-patient list. A queue form submitted with a new account
 * leaves one saved patient, and the form's history button opens the list for a result. A second
 * patient is added and then edited, and picking a row sends its values back into the form. The
 * list screen is kept as a controller so that pausing and resuming it can refresh its rows.
 */
package com.lanrelor.lsrmyy.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.TestServer;
import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;
import com.lanrelor.lsrmyy.hospital.register.RegisterHistoryListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterHistoryPatientInfoActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterPlatformListActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorDetailActivity;
import com.lanrelor.lsrmyy.hospital.register.RegisterTimeDoctorListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterSavedPatientTest {

	@Test
	public void submittedPatientIsSavedAndPickedIntoTheForm() throws Exception {
		String phone = RegisterSteps.newAccount();
		RegisterPlatformListActivity platforms = RegisterSteps.open(
				RegisterSteps.tapLoggedIn(RegisterSteps.openNotes(), R.id.register_submit_1, phone));
		final ListView groups = (ListView) platforms.findViewById(android.R.id.list);
		TestServer.waitFor(() -> groups.getCount() > 1);
		RegisterSteps.tapRow(groups, 1);
		RegisterTimeDoctorListActivity doctors = RegisterSteps.next(platforms);
		RegisterSteps.tapRow((ListView) doctors.findViewById(R.id.doctor_list), 0);
		final RegisterTimeDoctorDetailActivity form = RegisterSteps.next(doctors);
		TestServer.waitFor(() -> ((TextView) form.findViewById(R.id.facultycode)).getText().length() > 0);
		RegisterSteps.fill(form, "孙一", phone, "110101198001011111");
		form.findViewById(R.id.time_register_submit).performClick();
		// The screen started by the submit is not used further.
		RegisterSteps.next(form);

		// The history button lists the saved patient; add one, then edit it under its own name.
		form.findViewById(R.id.history).performClick();
		// The history button starts the list for a result; the plain started-activity queue is
		// read too, so later checks see only new starts.
		ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
		shadowOf(form).getNextStartedActivity();
		ActivityController<RegisterHistoryListActivity> saved = Robolectric.buildActivity(
				RegisterHistoryListActivity.class, picker.intent).setup();
		ListView rows = (ListView) saved.get().findViewById(R.id.listview);
		// One row: the patient saved by the submit above.
		assertEquals(1, rows.getCount());
		ViewGroup screen = (ViewGroup) saved.get().findViewById(R.id.layLoading);
		screen.getChildAt(screen.getChildCount() - 1).performClick(); // the add button under the list
		RegisterHistoryPatientInfoActivity add = RegisterSteps.next(saved.get());
		RegisterSteps.fill(add, "周二", "13900000002", "110101198202022222");
		add.findViewById(R.id.register_submit).performClick();
		// Pausing and resuming the list makes it show the newly added patient.
		saved.pause().resume();
		assertEquals(2, rows.getCount());
		// Row 0 now holds the added patient, and its submit view opens that patient for editing.
		rows.getAdapter().getView(0, null, rows).findViewById(R.id.submit).performClick();
		RegisterHistoryPatientInfoActivity edit = RegisterSteps.next(saved.get());
		assertEquals("周二", ((EditText) edit.findViewById(R.id.user_name)).getText().toString());
		((EditText) edit.findViewById(R.id.user_idcode)).setText("110101198202023333");
		edit.findViewById(R.id.register_submit).performClick();
		saved.pause().resume();
		// Still two rows: saving under an existing name replaced that row.
		assertEquals(2, rows.getCount());
		assertEquals("110101198202023333", ((RegisterHistory) rows.getItemAtPosition(0)).getValue());

		// Picking a row fills the form it was opened from.
		RegisterSteps.tapRow(rows, 0);
		// The list's result code and intent are handed to the form as if the picker had returned,
		// together with the request intent recorded when it started.
		shadowOf(form).receiveResult(picker.intent, shadowOf(saved.get()).getResultCode(),
				shadowOf(saved.get()).getResultIntent());
		// All three fields come from the edited row.
		assertEquals("周二", ((EditText) form.findViewById(R.id.user_name)).getText().toString());
		assertEquals("13900000002", ((EditText) form.findViewById(R.id.user_phone)).getText().toString());
		assertEquals("110101198202023333", ((EditText) form.findViewById(R.id.user_idcode)).getText().toString());
	}
}
