/*
 * Click listener that forwards each click to showInfo, which opens the info dialog, on its
 * BodyPhotoFragment.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

class BodyPhotoFragment$$ViewInjector$3 implements View.OnClickListener {

	private final BodyPhotoFragment fragment;

	BodyPhotoFragment$$ViewInjector$3(BodyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showInfo();
	}
}
