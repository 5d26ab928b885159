/*
 * Binds the seven views of RegisterDoctorDetailActivity: name, department, faculty text, time
 * info, photo, schedule list and its empty view. inject finds each numeric id through the Finder,
 * throws IllegalStateException on the first id that is missing, and casts the view into its field.
 * reset sets those same fields back to null.
 */
package com.lanrelor.lsrmyy.hospital.register;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views.Finder;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class RegisterDoctorDetailActivity$$ViewInjector {
    /**
     * The list and its empty view are bound like the others. The activity later links them with
     * setEmptyView, which needs both to be present.
     */
    public static void inject(Finder finder, RegisterDoctorDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, 2131427377);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427377' for field 'doctordept' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctorDept = (TextView) view;
        view = finder.findById(source, 2131427335);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427335' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
        }
        // The field is named emptyView while the reported id key is 'empty'. The message names the
        // layout key, not the Java field.
        target.emptyView = (TextView) view;
        view = finder.findById(source, 2131427375);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427375' for field 'image' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctorImage = (NetworkedCacheableImageView) view;
        view = finder.findById(source, 2131427334);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427334' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
        }
        // Must be a ListView, because the activity sets an adapter and an item click listener on
        // it.
        target.listView = (ListView) view;
        view = finder.findById(source, 2131427454);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427454' for field 'register_time_info' was not found. If this field binding is optional add '@Optional'.");
        }
        target.registerTimeInfo = (TextView) view;
        view = finder.findById(source, 2131427376);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427376' for field 'doctorname' was not found. If this field binding is optional add '@Optional'.");
        }
        target.doctorName = (TextView) view;
        view = finder.findById(source, 2131427453);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427453' for field 'facultycode' was not found. If this field binding is optional add '@Optional'.");
        }
        target.facultyCode = (TextView) view;
    }

    /**
     * Clears every field set by inject, and nothing else.
     */
    public static void reset(RegisterDoctorDetailActivity target) {
        target.doctorDept = null;
        target.emptyView = null;
        target.doctorImage = null;
        target.listView = null;
        target.registerTimeInfo = null;
        target.doctorName = null;
        target.facultyCode = null;
    }
}
