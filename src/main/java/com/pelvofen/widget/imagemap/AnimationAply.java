package com.pelvofen.widget.imagemap;

import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Turns from one image view to another like a card: the shown one turns away by the given degrees
 * around the vertical axis, then the other one turns in from the opposite side.
 */
public class AnimationAply {

	private static final long HALF_DURATION = 250;

	public static void flip(PhotoViewAttacher from, PhotoViewAttacher to, final int degrees) {
		final ImageView fromView = from.getImageView();
		final ImageView toView = to.getImageView();
		// Two half turns of 250 ms each, 500 ms in all.
		fromView.animate().rotationY(degrees).setDuration(HALF_DURATION).withEndAction(new Runnable() {
			@Override
			public void run() {
				fromView.setVisibility(View.INVISIBLE);
				// Resets the angle so the hidden view is flat when it is shown again.
				fromView.setRotationY(0);
				// Starts from the opposite side, e.g. 90 turns in from -90 back to 0.
				toView.setRotationY(-degrees);
				toView.setVisibility(View.VISIBLE);
				toView.animate().rotationY(0).setDuration(HALF_DURATION);
			}
		});
	}
}
