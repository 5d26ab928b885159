/*
 * Shows loading as a dialog created in onCreate rather than by swapping views. showLoading
 * dismisses the dialog if it is already showing and then shows it again, while hideLoading
 * dismisses it regardless of the message.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

public abstract class BaseLoadingActivity extends BaseActivity implements OnLoadingDialogListener {
	protected Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingDialog = DialogHelper.createLoadingDialog(this);
	}

	@Override
	public final void showLoading() {
		// The dialog is null until onCreate runs, so calls made before that do nothing.
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog.show();
		}
	}

	@Override
	public final void hideLoading(Message msg) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
