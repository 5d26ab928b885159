package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.utils.BitmapCacheUtils;

/**
 * An image view that shows a placeholder at once and loads its image from a url in the
 * background, through the Application's BitmapLruCache (memory, then disk, then network).
 */
public class NetworkedCacheableImageView extends CacheableImageView {

	/**
	 * Implemented by the Application class so that a cache can be fetched from any context.
	 */
	public interface BitmapLruCacheListener {

		/**
		 * Must not return null; BitmapCacheUtils throws if it does.
		 */
		BitmapLruCache getBitmapLruCache();

	}

	/** the url last asked for; a load that finishes for another url is dropped */
	private String url;

	public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the options' placeholder (options may be null), then the image at url once loaded. A
	 * null or empty url leaves the placeholder.
	 */
	public final void loadImage(final String url, final PicassoBitmapOptions options) {
		// Stored before any early return, so an older pending load is dropped even when the new
		// url is empty.
		this.url = url;
		if (options != null && options.placeholderResId != 0) {
			setImageResource(options.placeholderResId);
		}
		if (TextUtils.isEmpty(url)) {
			return;
		}
		final BitmapLruCache cache = BitmapCacheUtils.getBitmapLruCache(getContext());
		// Without options the url itself is the cache key.
		final String key = options == null ? url : options.cacheKey(url);
		// A memory hit is shown right away on the calling thread and starts no thread.
		CacheableBitmapDrawable cached = cache.getFromMemoryCache(key);
		if (cached != null) {
			setImageDrawable(cached);
			return;
		}
		// The result is posted to the main thread because the view may be touched only there.
		final Handler main = new Handler(Looper.getMainLooper());
		// Starts one new thread for each load that misses the memory cache.
		new Thread() {
			@Override
			public void run() {
				// Disk reads and decoding stay off the main thread.
				CacheableBitmapDrawable drawable = cache.getFromDiskCache(key, options);
				if (drawable == null) {
					drawable = download(cache, url, key, options);
				}
				final CacheableBitmapDrawable result = drawable;
				main.post(new Runnable() {
					@Override
					public void run() {
						// Compared with the field when the result arrives; a failed load (null)
						// keeps the placeholder.
						if (result != null && url.equals(NetworkedCacheableImageView.this.url)) {
							setImageDrawable(result);
						}
					}
				});
			}
		}.start();
	}

	private static CacheableBitmapDrawable download(BitmapLruCache cache, String url, String key,
			PicassoBitmapOptions options) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			// HTTP error statuses throw here and end up as null.
			InputStream in = connection.getInputStream();
			try {
				// The stream goes to the cache, which returns the drawable to show.
				return cache.put(key, in, options);
			} finally {
				in.close();
				connection.disconnect();
			}
		} catch (IOException e) {
			// A failure leaves the placeholder in place.
			e.printStackTrace();
			return null;
		}
	}
}
