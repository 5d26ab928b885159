/*
 * Menu screen of the more section. It shows a version line formatted from AppContext.clientId and
 * offers three actions, which the generated injector wires to clicks. openService and openFeedback
 * start WebClientActivity and FeedBackActivity, and checkUpdate hands off to
 * UpdateUitl.checkUpdate.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.R;
import com.lanrelor.lsrmyy.UpdateUitl;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {
	TextView version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before Views.inject, which looks the four views up in it.
		setContentView(R.layout.more_main);
		Views.inject(this);

		new HeaderView(this).hideBack().setTitleRes(R.string.more_title);
		// version is bound by Views.inject above; calling this before binding would throw a
		// NullPointerException.
		version.setText(getString(R.string.more_verison, AppContext.clientId));

	
	}

	public final void openService() {
		startActivity(new Intent(MoreMainActivity.this, WebClientActivity.class));
	}

	public final void checkUpdate() {
		UpdateUitl.checkUpdate(this, true);
	}

	public final void openFeedback() {
		startActivity(new Intent(MoreMainActivity.this, FeedBackActivity.class));
	}
}
