/*
 * Click listener that forwards each click to switchSex on the BodyPhotoFragment it was built with.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

class BodyPhotoFragment$$ViewInjector$1 implements View.OnClickListener {

	private final BodyPhotoFragment fragment;

	BodyPhotoFragment$$ViewInjector$1(BodyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.switchSex();
	}
}
