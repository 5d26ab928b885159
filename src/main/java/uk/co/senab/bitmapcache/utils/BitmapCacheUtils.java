/*
 * Finds the app-wide bitmap cache through the application context, which must implement the cache
 * listener interface and return a non-null cache; a null context, a missing interface or a null
 * cache each throws instead of returning.
 */
package uk.co.senab.bitmapcache.utils;

import android.content.Context;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class BitmapCacheUtils {
	
	public static BitmapLruCache getBitmapLruCache(Context context) {
		if (context == null) {
			throw new NullPointerException("Context can't null");
		}
		context = context.getApplicationContext();
		if (!(context instanceof NetworkedCacheableImageView.BitmapLruCacheListener)) {
			throw new IllegalArgumentException("Application class need implements BitmapLruCacheListener");
		}
		BitmapLruCache cache = ((NetworkedCacheableImageView.BitmapLruCacheListener) context).getBitmapLruCache();
		if (cache == null) {
			throw new NullPointerException("Application#getBitmapLruCache() can't return null");
		}
		return cache;
	}

}
