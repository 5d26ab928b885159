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
	private WeakReference<ImageView> k;
	private Context l;
	public int d = 0;
	public int g = 0;
	public int h = 0;
	int b = 0;
	int c = 0;
	public Transformation i;
	public BitmapLruCache.RecyclePolicy j;
	/** 图片url的key **/
	String a;
	boolean f = false;
	public int e = 0;
	private String m;

	/**
	 * Only a weak reference to the view and the application context are kept, so these options do
	 * not keep the view or its activity alive.
	 */
	public PicassoBitmapOptions(ImageView view) {
		k = new WeakReference<ImageView>(view);
		l = view.getContext().getApplicationContext();

		// Decoded bitmaps are marked purgeable and may share the input data.
		inPurgeable = true;
		inInputShareable = true;
	}

	public final PicassoBitmapOptions a(int e) {
		this.e = e;
		return this;
	}

	public final boolean a() {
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
	 * Unlike a(), this needs both values to be nonzero.
	 */
	public final boolean b() {
		return c != 0 && b != 0;
	}

	/**
	 * m is built on the first call and reused, so it keeps a, b and c as they were then. With key
	 * "k", a="u", b=10 and c=20 the result is "k??uw=10h=20".
	 */
	public final String a(String key) {
		StringBuffer result = new StringBuffer();
		result.append(key);
		if (a() || this.a != null) {
			result.append("?");
			if (m == null) {
				m = new StringBuffer().append("?").append(this.a).append("w=").append(b).append("h=")
						.append(c).toString();
			}
			result.append(m);
		}
		// When i is set, a "?" and i.b() are appended last.
		if (i != null) {
			result.append("?");
			result.append(i.b());
		}

		return result.toString();
	}

	/**
	 * A change applied to the loaded bitmap; b() is its part of the cache key.
	 */
	public interface Transformation {

		String b();

	}

}
