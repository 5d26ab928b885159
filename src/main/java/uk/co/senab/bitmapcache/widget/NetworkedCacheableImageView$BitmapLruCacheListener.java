package uk.co.senab.bitmapcache.widget;

import uk.co.senab.bitmapcache.BitmapLruCache;

/**
 * Implemented by the Application class so that a cache can be fetched from any context.
 */
public interface NetworkedCacheableImageView$BitmapLruCacheListener {

		/**
		 * Must not return null; BitmapCacheUtils throws if it does.
		 */
		BitmapLruCache getBitmapLruCache();

	}
