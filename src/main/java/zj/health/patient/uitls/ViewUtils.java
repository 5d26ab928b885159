package zj.health.patient.uitls;

import android.view.View;

/**
 * Visibility switches; a null view is ignored.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * True makes the view GONE, false VISIBLE.
     */
    public static void setGone(View view, boolean gone) {
        // GONE also gives up the view's layout space; INVISIBLE below keeps it.
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * True makes the view INVISIBLE, false VISIBLE.
     */
    public static void setInvisible(View view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
