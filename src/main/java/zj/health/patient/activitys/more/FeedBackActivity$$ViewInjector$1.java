/*
 * Click listener that forwards each click to submit on the FeedBackActivity it was built with.
 */
package zj.health.patient.activitys.more;

import android.view.View;

class FeedBackActivity$$ViewInjector$1 implements View.OnClickListener {

	private final FeedBackActivity activity;

	FeedBackActivity$$ViewInjector$1(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.submit();
	}
}
