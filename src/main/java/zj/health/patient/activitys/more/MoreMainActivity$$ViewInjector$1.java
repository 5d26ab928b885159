/*
 * Click listener that forwards each click to checkUpdate on the MoreMainActivity it was built
 * with.
 */
package zj.health.patient.activitys.more;

import android.view.View;

class MoreMainActivity$$ViewInjector$1 implements View.OnClickListener {

	private final MoreMainActivity activity;

	MoreMainActivity$$ViewInjector$1(MoreMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.checkUpdate();
	}
}
