/*
 * Binds BodyPhotoFragment's views from an inflated source: the sex RadioButton, the front and rear
 * ImageViews and the age Button. It also attaches click listeners for switchSex, the age button,
 * showInfo and flip. Any id that is not found throws IllegalStateException naming the field or
 * method binding. One view variable is reused, so each listener is attached before the next lookup
 * replaces it.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Views;

public class BodyPhotoFragment$$ViewInjector {

	public static void inject(Views.Finder finder, BodyPhotoFragment target, Object source) {
		View view;
		view = finder.findById(source, 2131427511);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427511' for field 'sex' was not found."
							+ " If this field binding is optional add '@Optional'.");
		}
		target.sexRadio = (RadioButton) view;

		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427511' for method 'changeSex' was not found."
							+ " If this method binding is optional add '@Optional'.");
		}
		// The sex radio is both a field and a click target; each click toggles between the male
		// and female body images.
		view.setOnClickListener(new BodyPhotoFragment$$ViewInjector$1(target));

		view = finder.findById(source, 2131427509);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427509' for field 'front' was not found."
							+ " If this field binding is optional add '@Optional'.");
		}
		target.frontImage = (ImageView) view;

		view = finder.findById(source, 2131427508);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427508' for field 'rear' was not found."
							+ " If this field binding is optional add '@Optional'.");
		}
		target.rearImage = (ImageView) view;

		view = finder.findById(source, 2131427512);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427512' for field 'age' was not found."
							+ " If this field binding is optional add '@Optional'.");
		}
		target.ageButton = (Button) view;

		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427512' for method 'changeAge' was not found."
							+ " If this method binding is optional add '@Optional'.");
		}
		// Attached to the age button while view still holds it; BodyPhotoFragment$$ViewInjector$2
		// receives these clicks.
		view.setOnClickListener(new BodyPhotoFragment$$ViewInjector$2(target));

		view = finder.findById(source, 2131427510);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427510' for method 'showIfo' was not found."
							+ " If this method binding is optional add '@Optional'.");
		}
		// This view is only a click target and is not stored on the fragment.
		view.setOnClickListener(new BodyPhotoFragment$$ViewInjector$3(target));

		view = finder.findById(source, 2131427513);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427513' for method 'flip' was not found."
							+ " If this method binding is optional add '@Optional'.");
		}
		view.setOnClickListener(new BodyPhotoFragment$$ViewInjector$4(target));
	}

	public static void reset(BodyPhotoFragment target) {
		// Only the fields are cleared; the listeners stay on their views.
		target.sexRadio = null;
		target.frontImage = null;
		target.rearImage = null;
		target.ageButton = null;
	}
}
