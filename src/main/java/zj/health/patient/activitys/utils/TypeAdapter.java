package zj.health.patient.activitys.utils;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter to keeping populating a fixed set of child views with different
 * content depending on the given item in the array
 */
public abstract class TypeAdapter extends BaseAdapter {

    /**
     * One updater is shared by all rows. It only holds the views of the row being bound at the
     * moment.
     */
    final protected ViewUpdater updater = new ViewUpdater();

    /**
     * Search and stash child views under the provided parent view
     *
     * @param parent
     * @param viewIds
     * @return cell of views
     */
    final protected View setupViews(final View parent, final int[] viewIds) {
        // Looks up each id under parent and stores the views in parent's tag, in the same order as
        // viewIds.
        return updater.bindViews(parent, viewIds);
    }

    /**
     * Initialize our views from a holder (the parent view)
     *
     * @param holder
     */
    final protected void bindHolder(final View holder) {
        // Points the updater at the views cached in holder's tag. holder must have gone through
        // setupViews first.
        updater.restoreViews(holder);
    }

    final protected ImageView getImageView() {
        return updater.getImageView();
    }

    final protected TextView setTextAt(int viewIndex, CharSequence text) {
        return updater.setText(viewIndex, text);
    }

    final protected Object getViewAt(int viewIndex) {
        return updater.getView(viewIndex);
    }
}
