/*
 * Binds HomeActivity's widget fields and click handlers to views looked up by numeric id through a
 * Butter Knife finder. inject assigns six fields: the user button, the banner pager, its caption
 * text and three dot indicators. It also attaches a numbered listener class to each clickable
 * view, and each listener forwards to one HomeActivity method. A missing id stops injection with
 * IllegalStateException, and every field and listener bound before that point stays in place.
 * reset nulls the six fields only.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.pelvofen.widget.CatchViewPager;

public class HomeActivity$$ViewInjector {
  /**
   * Field bindings and listener bindings are interleaved, so a failure part-way through leaves
   * some fields and listeners set and others not.
   */
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.HomeActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427412);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427412' for field 'home' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.homeButton = (ImageButton) view;
    }
    // This check uses the view just stored as homeButton, which also receives the listener that
    // opens the user center, so one lookup serves both bindings.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427412' for method 'login' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$1(target));
    }
    // The dots are found in the order 2, 1, 3. HomeActivity adds them to the pager itself in the
    // order dot1, dot2, dot3, so the lookup order here does not affect the indicators.
    view = finder.findById(source, 2131427402);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427402' for field 'dot2' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.dot2 = (ImageView) view;
    }
    view = finder.findById(source, 2131427333);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427333' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.pager = (CatchViewPager) view;
    }
    view = finder.findById(source, 2131427401);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427401' for field 'dot1' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.dot1 = (ImageView) view;
    }
    view = finder.findById(source, 2131427403);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'dot3' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.dot3 = (ImageView) view;
    }
    view = finder.findById(source, 2131427400);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427400' for field 'headText' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.headText = (TextView) view;
    }
    // From here on, each view gets a listener but no field on HomeActivity, so reset has nothing
    // to clear for these views.
    view = finder.findById(source, 2131427407);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427407' for method 'depart' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$2(target));
    }
    view = finder.findById(source, 2131427413);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427413' for method 'more' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$3(target));
    }
    // Listeners 4, 7 and 9 pass the clicked view on to methods that take a View. The other
    // listeners call methods that take no arguments.
    view = finder.findById(source, 2131427404);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427404' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$4(target));
    }
    view = finder.findById(source, 2131427409);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for method 'article' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$5(target));
    }
    view = finder.findById(source, 2131427408);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427408' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$6(target));
    }
    // Listener 7 forwards the click, with the clicked view, to openSymptomCheck.
    view = finder.findById(source, 2131427406);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427406' for method 'test' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$7(target));
    }
    view = finder.findById(source, 2131427410);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427410' for method 'healthPedia' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$8(target));
    }
    view = finder.findById(source, 2131427405);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427405' for method 'report' was not found. If this method binding is optional add '@Optional'.");
    } else {
      view.setOnClickListener(new HomeActivity$$ViewInjector$9(target));
    }
  }

  /**
   * Only the fields are cleared. The attached listeners still hold target through their activity
   * field for as long as their views keep them.
   */
  public static void reset(zj.health.patient.activitys.HomeActivity target) {
    target.homeButton = null;
    target.dot2 = null;
    target.pager = null;
    target.dot1 = null;
    target.dot3 = null;
    target.headText = null;
  }
}
