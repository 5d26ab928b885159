package zj.health.patient.activitys.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * Caches the child views of a row in the row's tag, so rebinding a recycled row avoids
 * findViewById.
 */
public class ViewUpdater {

    /**
     * Number format
     */
    public final static NumberFormat INTEGER_FORMAT = NumberFormat
            .getIntegerInstance();

    public View[] childViews;

    public View rootView;

    /**
     * Search and stash child views under the provided parent view and return
     * parent
     * <p/>
     * The children of the parent view will be put into cache in order of their
     * IDs in the provided array.
     *
     * @param parent
     * @param viewIds
     * @return cell of views
     */
    public final View bindViews(final View parent, final int[] viewIds) {
        final View[] views = new View[viewIds.length];

        for (int i = 0; i < viewIds.length; i++) {
            // An id that is not found leaves a null entry. Using that index later throws
            // NullPointerException.
            views[i] = parent.findViewById(viewIds[i]);
        }

        // The tag holds the View array. restoreViews reads it back and casts it, so the tag must
        // not be used for anything else.
        parent.setTag(views);

        rootView = parent;
        childViews = views;
        return parent;
    }

    /**
     * Re-create the views
     *
     * @param parent
     */
    public final void restoreViews(View parent) {
        rootView = parent;
        childViews = (View[]) parent.getTag();
    }

    /**
     * Typesafe way to get imageview at position, requires subclass to assign
     * imageview at 0th position in getViewIds
     *
     * @return imageview
     */
    public final ImageView getImageView() {
        // Index 0 must be an ImageView, or this throws ClassCastException.
        return (ImageView) childViews[0];
    }

    /**
     * Typesafe way to set textview contents, requires getViewIds to assign this
     * value all the positions you use here
     *
     * @param viewIndex
     * @param text
     * @return textview
     */
    public final TextView setText(final int viewIndex, final CharSequence text) {
        final TextView textView = (TextView) childViews[viewIndex];
        textView.setText(text);
        return (textView);
    }

    public final Object getView(final int viewIndex) {
        return (childViews[viewIndex]);
    }

}
