package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import zj.health.patient.R;

/**
 * Large images read as drawables of their own bitmap, so that the bitmap can be freed at once.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes the image anew on each call; the drawable shares its bitmap with nobody.
     */
    public static BitmapDrawable readDrawable(Context context, int drawableId) {
        // Nothing is cached, so the caller owns this bitmap and should free it with recycle.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Frees the bitmap of the drawable; null and an already freed bitmap are ignored.
     */
    public static void recycle(BitmapDrawable drawable) {
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = drawable.getBitmap();
        // The check avoids recycling twice. A drawable whose bitmap was recycled must not be drawn
        // again.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * The hospital floor map.
     */
    public static BitmapDrawable loadMapDrawable(Context context) {
        return readDrawable(context, R.drawable.hospital_map);
    }
}
