package com.pelvofen.updata.manager.exception;

import android.content.Context;
import android.widget.Toast;

/**
 * The update request failed: no connection, or the server did not answer with 200.
 */
public class UpdataHttpException extends Exception {

	private static final long serialVersionUID = 1L;

	public UpdataHttpException(String message) {
		super(message);
	}

	public UpdataHttpException(Throwable cause) {
		super(cause);
	}

	public void showError(Context context) {
		// Same message whatever the cause; Toast needs a Looper, so call this on the main thread.
		Toast.makeText(context, "检查更新失败，请检查网络", Toast.LENGTH_SHORT).show();
	}
}
