package uk.co.senab.bitmapcache;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * 图片加载和缓存的使用
 * 
 */
public class PicassoBitmapOptions extends BitmapFactory.Options {

	// Views 可能为空
	private WeakReference<ImageView> viewRef;
	private Context context;
	public int d = 0;
	public int g = 0;
	public int h = 0;
	int b = 0;
	int c = 0;
	public Transformation transformation;
	public BitmapLruCache.RecyclePolicy recyclePolicy;
	/** 图片url的key **/
	String urlKey;
	boolean f = false;
	public int placeholderResId = 0;
	private String keySuffix;

	/**
	 * Only a weak reference to the view and the application context are kept, so these options do
	 * not keep the view or its activity alive.
	 */
	public PicassoBitmapOptions(ImageView view) {
		viewRef = new WeakReference<ImageView>(view);
		context = view.getContext().getApplicationContext();

		// Decoded bitmaps are marked purgeable and may share the input data.
		inPurgeable = true;
		inInputShareable = true;
	}

	public final PicassoBitmapOptions placeholder(int placeholderResId) {
		this.placeholderResId = placeholderResId;
		return this;
	}

	public final boolean hasSize() {
		return b != 0 || c != 0;
	}

	/**
	 * Returns false when both b and c are 0. Otherwise returns true if c < w or b < h; for
	 * example, c=100, b=200, w=150, h=100 gives true.
	 */
	public final boolean a(int w, int h) {
		if (b == 0 && c == 0) {
			return false;
		}
		return c < w || b < h;
	}

	/**
	 * Unlike hasSize(), this needs both values to be nonzero.
	 */
	public final boolean b() {
		return c != 0 && b != 0;
	}

	/**
	 * keySuffix is built on the first call and reused, so it keeps urlKey, b and c as they were then. With key
	 * "k", urlKey="u", b=10 and c=20 the result is "k??uw=10h=20".
	 */
	public final String cacheKey(String key) {
		StringBuffer result = new StringBuffer();
		result.append(key);
		if (hasSize() || urlKey != null) {
			result.append("?");
			if (keySuffix == null) {
				keySuffix = new StringBuffer().append("?").append(urlKey).append("w=").append(b).append("h=")
						.append(c).toString();
			}
			result.append(keySuffix);
		}
		// When a transformation is set, a "?" and its key() are appended last.
		if (transformation != null) {
			result.append("?");
			result.append(transformation.key());
		}

		return result.toString();
	}

	/**
	 * A change applied to the loaded bitmap; key() is its part of the cache key.
	 */
	public interface Transformation {

		String key();

	}

}
