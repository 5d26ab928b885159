package zj.health.patient;

import android.os.Message;

/**
 * A screen that shows its own loading state while a request runs.
 */
public interface OnLoadingDialogListener {

	/**
	 * The loading state stays shown until hideLoading is called.
	 */
	void showLoading();

	/**
	 * msg.what is 200 when the request succeeded.
	 */
	void hideLoading(Message msg);
}
