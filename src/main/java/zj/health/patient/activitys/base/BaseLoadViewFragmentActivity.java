/*
 * Performs the same loading/content swap as BaseLoadViewActivity, but for fragment activities. The
 * views come from the fixed ids R.id.loading and R.id.content instead of subclass hooks, and both
 * methods are final, so subclasses cannot change the behaviour.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.R;
import zj.health.patient.uitls.ViewUtils;

public abstract class BaseLoadViewFragmentActivity extends BaseFragmentActivity implements OnLoadingDialogListener {

	protected View loadView;
	protected View contentView;

	@Override
	public final void showLoading() {

		if (loadView == null) {
			loadView = findViewById(R.id.loading);
		}
		if (contentView == null) {
			contentView = findViewById(R.id.content);
		}
		if (loadView == null || contentView == null) {
			throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
		}

		ViewUtils.setGone(loadView, false);
		ViewUtils.setGone(contentView, true);
	}

	@Override
	public final void hideLoading(Message msg) {

		ViewUtils.setGone(loadView, true);
		// Only what == 200 reveals the content; any other code leaves both views hidden.
		if (msg.what == 200) {
			ViewUtils.setGone(contentView, false);
		}
	}
}
