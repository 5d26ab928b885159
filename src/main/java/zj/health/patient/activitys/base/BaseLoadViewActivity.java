/*
 * Swaps between a loading view and a content view for activities that make requests. showLoading
 * looks both views up by the ids that subclasses supply, then shows the loader and hides the
 * content. hideLoading hides the loader and reveals the content only when the message's what is
 * 200. showContent produces that success result without any request.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

public abstract class BaseLoadViewActivity extends BaseActivity implements OnLoadingDialogListener {

	public View loadView;
	protected View contentView;

	@Override
	public void showLoading() {

		// Cached after the first lookup, so each id is resolved once per activity instance.
		if (loadView == null) {
			loadView = findViewById(getLoadResId());
		}
		if (contentView == null) {
			contentView = findViewById(getContentResId());
		}
		if (loadView == null || contentView == null) {
			throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
		}

		ViewUtils.setGone(loadView, false);
		ViewUtils.setGone(contentView, true);
	}

	@Override
	public void hideLoading(Message msg) {

		ViewUtils.setGone(loadView, true);
		// Any other code leaves both views gone, so a failed load shows neither the loader nor the
		// content.
		if (msg.what == 200) {
			ViewUtils.setGone(contentView, false);
		}
	}
	
	/**
	 * Hides the loading view and shows the content, as a successful load does.
	 */
	public void showContent() {
		Message msg = Message.obtain();
		msg.what = 200;
		hideLoading(msg);
	}

	/**
	 * 内容界面id
	 */
	protected abstract int getContentResId();

	/**
	 * 加载进度界面id
	 */
	protected abstract int getLoadResId();
}
