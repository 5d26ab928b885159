package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts screens of this app.
 */
public final class ActivityUtils {

    /**
     * Adds extras to the intent before the screen is started.
     */
    public interface OnIntentPutListener {
        void put(Intent intent);
    }

    private ActivityUtils() {
    }

    public static void startActivity(Activity activity, Class cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Activity activity, Class cls, OnIntentPutListener listener) {
        Intent intent = new Intent(activity, cls);
        // A null listener starts the screen with no extras.
        if (listener != null) {
            listener.put(intent);
        }
        activity.startActivity(intent);
    }

    /**
     * Goes back to the screen of the given class, closing every screen above it.
     */
    public static void startActivityClearTop(Activity activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        // With SINGLE_TOP, an existing instance of the target gets the intent in onNewIntent
        // instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
