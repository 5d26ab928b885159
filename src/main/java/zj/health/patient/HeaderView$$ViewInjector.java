/*
 * Binds the widget fields of a HeaderView to views looked up by numeric id through a Butter Knife
 * finder, and clears them again. inject must run before any HeaderView method touches those
 * fields. It stops at the first id that yields no view by throwing IllegalStateException, and
 * fields assigned before that point stay set. reset nulls the six fields but does not remove the
 * click listener already attached to the back button.
 */
package zj.health.patient;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Views;

public class HeaderView$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.HeaderView target, Object source) {
    View view;
    view = finder.findById(source, 2131427328);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427328' for field 'leftSmall' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.leftSmall = (ImageButton) view;
    }
    // This check runs on the same view found for leftSmall, so one lookup serves both the
    // leftSmall field and the back() click binding.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427328' for method 'back' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            View p0
          ) {
            // Each click calls back() on the target, which finishes the hosting activity and may
            // open another screen.
            target.back();
          }
        });
    }
    view = finder.findById(source, 2131427332);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427332' for field 'rightLarge' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.rightLarge = (ImageButton) view;
    }
    view = finder.findById(source, 2131427330);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427330' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.title = (TextView) view;
    }
    view = finder.findById(source, 2131427331);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427331' for field 'rightSmall' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.rightSmall = (ImageButton) view;
    }
    view = finder.findById(source, 2131427329);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427329' for field 'leftLarge' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.leftLarge = (ImageButton) view;
    }
    // progressBar is looked up last, so a layout without it still throws, even after the five
    // other fields have been assigned.
    view = finder.findById(source, 2131427399);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427399' for field 'progressBar' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.progressBar = (ProgressBar) view;
    }
  }

  /**
   * After reset, any HeaderView setter that uses these fields hits null until inject runs again.
   */
  public static void reset(zj.health.patient.HeaderView target) {
    target.leftSmall = null;
    target.rightLarge = null;
    target.title = null;
    target.rightSmall = null;
    target.leftLarge = null;
    target.progressBar = null;
  }
}
