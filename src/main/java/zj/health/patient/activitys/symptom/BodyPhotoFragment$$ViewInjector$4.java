/*
 * Click listener that forwards each click to flip on its BodyPhotoFragment, turning between the
 * front and rear images.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

class BodyPhotoFragment$$ViewInjector$4 implements View.OnClickListener {

	private final BodyPhotoFragment fragment;

	BodyPhotoFragment$$ViewInjector$4(BodyPhotoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.flip();
	}
}
