/*
 * Click listener that forwards each click to openFeedback, which starts FeedBackActivity, on its
 * MoreMainActivity.
 */
package zj.health.patient.activitys.more;

import android.view.View;

class MoreMainActivity$$ViewInjector$2 implements View.OnClickListener {

	private final MoreMainActivity activity;

	MoreMainActivity$$ViewInjector$2(MoreMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openFeedback();
	}
}
