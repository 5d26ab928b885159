/*
 * Screen where the user writes feedback and a contact, then posts them through FeedBackTask. The
 * shared TextWatcher enables the submit button only while both fields have text. A click on
 * submit, wired by the generated injector, first checks that the contact is a phone number or an
 * email. If it is neither, the screen shows a toast and sends nothing.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.lsrmyy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class FeedBackActivity extends BaseLoadingActivity {

	EditText contentEdit;
	EditText userInfoEdit;
	Button submitButton;

	String content;
	String contact;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_feedback);
		Views.inject(this);

		new HeaderView(this).setTitleRes(R.string.more_feedback);
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// textWatcher is a field initializer, so it already exists here although it is declared
		// below; both fields must already be bound by Views.inject.
		contentEdit.addTextChangedListener(textWatcher);
		userInfoEdit.addTextChangedListener(textWatcher);

	}

	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(isInputFilled(FeedBackActivity.this));
		}
	};

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	public final void submit() {

		content = contentEdit.getText().toString();
		contact = userInfoEdit.getText().toString();

		// Either format passes; text that is neither, such as a bare name, only triggers the
		// contact-error toast.
		if (ValidUtils.isPhone(contact) || ValidUtils.isEmail(contact)) {
			// A new task is made for each valid click; setFeedbackInfo must run before request so
			// the params are on the request when it is sent.
			new FeedBackTask(this, this).setFeedbackInfo(content, contact).request();
		} else {
			Toaster.show(this, R.string.more_feedback_contact_error);
		}
	}

	// Both the content and the contact field must hold text
	static boolean isInputFilled(FeedBackActivity activity) {
		return !TextUtils.isEmpty(activity.contentEdit.getText()) && !TextUtils.isEmpty(activity.userInfoEdit.getText());
	}
}
