/*
 * Click listener that forwards each click to openService, which starts WebClientActivity, on its
 * MoreMainActivity.
 */
package zj.health.patient.activitys.more;

import android.view.View;

class MoreMainActivity$$ViewInjector$3 implements View.OnClickListener {

	private final MoreMainActivity activity;

	MoreMainActivity$$ViewInjector$3(MoreMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openService();
	}
}
