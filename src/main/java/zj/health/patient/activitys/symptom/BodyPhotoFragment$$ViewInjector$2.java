package zj.health.patient.activitys.symptom;

import android.view.View;

/**
 * Click handler for the age button; forwards to showPopup.
 */
class BodyPhotoFragment$$ViewInjector$2 implements View.OnClickListener {

	/**
	 * Kept so each click calls showPopup with the tapped view.
	 */
	private final BodyPhotoFragment fragment;

	BodyPhotoFragment$$ViewInjector$2(BodyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showPopup(view);
	}
}
