/*
 * Binds the seven views that RegisterDepartDoctorDetailActivity uses to its package-visible
 * fields, and clears them again. inject looks up each numeric view id through the given Finder on
 * the source and casts the result to the field's type. Any id that is not found stops binding at
 * once with an IllegalStateException, so fields after it stay unset. reset nulls the same seven
 * fields so the activity no longer holds view references.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views.Finder;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class RegisterDepartDoctorDetailActivity$$ViewInjector {
    /**
     * Each lookup reuses the single local view variable. The null check must come before the cast,
     * because a cast of null would succeed silently and leave a field empty. The order of lookups
     * matters only for which missing id is reported first.
     */
    public static void inject(Finder finder, RegisterDepartDoctorDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, 2131427378);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427378' for field 'doctor_faculty' was not found. If this field binding is optional add '@Optional'.");
        }
        // A view that exists but is of another class fails here with a ClassCastException, not the
        // IllegalStateException above.
        target.doctorFaculty = (TextView) view;
        view = finder.findById(source, 2131427340);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427340' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        target.submitButton = (Button) view;
        view = finder.findById(source, 2131427377);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427377' for field 'doctor_dept' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctorDept = (TextView) view;
        view = finder.findById(source, 2131427376);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427376' for field 'doctor_name' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctorName = (TextView) view;
        view = finder.findById(source, 2131427379);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427379' for field 'doctor_education' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctorEducation = (TextView) view;
        view = finder.findById(source, 2131427375);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427375' for field 'image' was not found. If this field binding is optional add '@Optional'.");
        }
        // The image slot must be a NetworkedCacheableImageView, because the activity later calls
        // loadImage on it.
        target.doctorImage = (NetworkedCacheableImageView) view;
        view = finder.findById(source, 2131427380);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427380' for field 'doctor_info' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctorInfo = (TextView) view;
    }

    /**
     * Clears exactly the fields that inject sets, so a later inject starts from empty fields.
     */
    public static void reset(RegisterDepartDoctorDetailActivity target) {
        target.doctorFaculty = null;
        target.submitButton = null;
        target.doctorDept = null;
        target.doctorName = null;
        target.doctorEducation = null;
        target.doctorImage = null;
        target.doctorInfo = null;
    }
}
