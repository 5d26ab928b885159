package zj.health.patient.activitys.symptom;

import android.content.DialogInterface;

/**
 * Dialog button handler for the info dialog; it just closes the dialog.
 */
class BodyPhotoFragment$1 implements DialogInterface.OnClickListener {

	final BodyPhotoFragment fragment;
	
	BodyPhotoFragment$1(BodyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
