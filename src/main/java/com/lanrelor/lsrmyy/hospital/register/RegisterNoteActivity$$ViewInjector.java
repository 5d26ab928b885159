/*
 * Binds the note screen's toggle text, two booking buttons and note layout onto a
 * RegisterNoteActivity. inject looks up each view by id through the Finder, throws
 * IllegalStateException naming the field when one is missing, and casts it. No listeners are set
 * here, because RegisterNoteActivity.onCreate attaches its own. reset nulls the four fields.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.lsrmyy.hospital.register.RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131427470);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427470' for field 'register_open' was not found. If this field binding is optional add '@Optional'.");
    }
    target.openText = (TextView) view;
    view = finder.findById(source, 2131427471);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427471' for field 'register_submit_1' was not found. If this field binding is optional add '@Optional'.");
    }
    target.platformButton = (Button) view;
    view = finder.findById(source, 2131427469);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427469' for field 'register_note_layout' was not found. If this field binding is optional add '@Optional'.");
    }
    target.noteLayout = (LinearLayout) view;
    view = finder.findById(source, 2131427472);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427472' for field 'register_submit_2' was not found. If this field binding is optional add '@Optional'.");
    }
    target.departButton = (Button) view;
  }

  public static void reset(com.lanrelor.lsrmyy.hospital.register.RegisterNoteActivity target) {
    target.openText = null;
    target.platformButton = null;
    target.noteLayout = null;
    target.departButton = null;
  }
}
